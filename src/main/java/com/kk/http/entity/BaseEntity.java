/*
 * Empty base class with no fields or behaviour of its own.
 */
package com.kk.http.entity;

public class BaseEntity {
}
