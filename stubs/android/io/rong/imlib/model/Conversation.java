package io.rong.imlib.model;

/** Stand-in for Rong IMLib's Conversation: only the chat room conversation type. */
public class Conversation {
    public enum ConversationType {
        CHATROOM
    }
}
