/*
 * Plain data holder whose four public fields are set and read directly, with data typed by the
 * caller's T.
 */
package com.fenribex.entity;

/**
 * The envelope of every API reply: {code, success, message, data}.
 */
public class Responses<T> {
    public int code;
    public boolean success;
    public String message;
    public T data;
}
