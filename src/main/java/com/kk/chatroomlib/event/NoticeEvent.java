/*
 * Event carrying a notice string alongside the user inherited from EventBase.
 */
package com.kk.chatroomlib.event;

public class NoticeEvent extends EventBase{

    public String notice;
}
