/*
 * Both create overloads delegate to MessageDispatcher.HANDLER. A call with three Strings and no
 * leading EventType can only match the user overload, because the varargs version needs an
 * EventType first.
 */
package com.kk.chatroomlib.dispatch;

import com.kk.chatroomlib.constant.EventType;
import com.kk.chatroomlib.event.EventBase;
import com.kk.chatroomlib.modle.ChatUser;

/**
 * Creates own events; the user set here is the sender of every event created afterwards.
 */
public class EventFactory {

    public static EventBase create(EventType type, String... argv) {
        return MessageDispatcher.HANDLER.createEvent(type, argv);
    }

    public static ChatUser create(String userId, String name, String portraitUri) {
        ChatUser user = new ChatUser();
        user.setUserId(userId);
        user.setName(name);
        user.setPortraitUri(portraitUri);
        // Returns the handler's result rather than the local user built above.
        return MessageDispatcher.HANDLER.setUser(user);
    }
}
