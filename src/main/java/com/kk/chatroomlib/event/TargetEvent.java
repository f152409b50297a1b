/*
 * Event carrying a target string alongside the user inherited from EventBase.
 */
package com.kk.chatroomlib.event;

public class TargetEvent extends EventBase {
    public String target;
}
