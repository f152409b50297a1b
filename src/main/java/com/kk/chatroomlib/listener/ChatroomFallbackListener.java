/*
 * A single-callback alternative to ChatroomEventListener's overloads that also inherits the
 * connection results.
 */
package com.kk.chatroomlib.listener;

import com.kk.chatroomlib.event.EventBase;

/**
 * Receives every room message as one untyped event.
 */
public interface ChatroomFallbackListener extends ChatroomListener {
    void onMessage(int type, EventBase event);
}
