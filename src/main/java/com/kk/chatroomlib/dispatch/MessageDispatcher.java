/*
 * Static facade: wrap returns the handler's MessageContent for an event, and dispatch routes a
 * received message to a listener, both through the one shared handler.
 */
package com.kk.chatroomlib.dispatch;

import com.kk.chatroomlib.listener.ChatroomListener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * The one message handler of the process, shared with EventFactory so events carry the user it
 * stores.
 */
public class MessageDispatcher {
    /**
     * Package-private so EventFactory in the same package can reach it; it is created when the
     * class loads.
     */
    static final BaseMessageHandler HANDLER = new ChatroomMessageDispatcher();

    public static MessageContent wrap(Object event) {
        return HANDLER.toMessageContent(event);
    }

    public static void dispatch(int dispatchType, ChatroomListener listener, Message message) {
        HANDLER.dispatchMessage(dispatchType, listener, message);
    }
}
