/*
 * Event carrying a count integer in addition to the inherited user field.
 */
package com.kk.chatroomlib.event;

public class CountEvent extends EventBase {

    public int count;
}
