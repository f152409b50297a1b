/*
 * EventFactory.create passes one of these to BaseMessageHandler.createEvent to pick the event that
 * gets built.
 */
package com.kk.chatroomlib.constant;

/**
 * Kinds of own messages EventFactory creates.
 */
public enum EventType {
    ENTER, QUIT, TEXT, GIFT
}
