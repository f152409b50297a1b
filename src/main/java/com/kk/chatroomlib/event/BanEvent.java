/*
 * Event type with no fields of its own beyond the inherited user.
 */
package com.kk.chatroomlib.event;

public class BanEvent extends EventBase {
}
