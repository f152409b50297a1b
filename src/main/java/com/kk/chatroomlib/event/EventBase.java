/*
 * Base class that gives every chat-room event a ChatUser field named user.
 */
package com.kk.chatroomlib.event;

import com.kk.chatroomlib.modle.ChatUser;

public class EventBase {

    public ChatUser user;
}
