/*
 * Holds an HTTP status, a result code, a message and a description.
 */
package com.fenribex.entity;

public class HuaShuAuthEntity {
  public int httpCode;
  public int code;
  public String message;
  public String description;
}
