/*
 * MessageDispatcher creates one instance of this abstract handler, and both EventFactory and
 * MessageDispatcher forward their calls to it. The same implementation therefore builds outgoing
 * content and dispatches incoming messages.
 */
package com.kk.chatroomlib.dispatch;

import com.kk.chatroomlib.constant.EventType;
import com.kk.chatroomlib.event.EventBase;
import com.kk.chatroomlib.listener.ChatroomListener;
import com.kk.chatroomlib.modle.ChatUser;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Turns own events into IM message contents and IM messages into listener callbacks.
 */
public abstract class BaseMessageHandler {

    public abstract ChatUser setUser(ChatUser user);

    public abstract EventBase createEvent(EventType type, String... argv);

    public abstract MessageContent toMessageContent(Object event);

    /**
     * MessageDispatcher.dispatch passes dispatchType and the listener through unchanged.
     */
    public abstract void dispatchMessage(int dispatchType, ChatroomListener listener, Message message);
}
