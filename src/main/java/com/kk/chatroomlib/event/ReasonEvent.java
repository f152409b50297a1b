/*
 * Event carrying a reason string alongside the user inherited from EventBase.
 */
package com.kk.chatroomlib.event;

public class ReasonEvent extends EventBase {
    public String reason;
}
