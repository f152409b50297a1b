/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.fenribex.entity;

public class NullEntity {
}
