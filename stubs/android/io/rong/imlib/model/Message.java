package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

/** Stand-in for Rong IMLib's Message: a content addressed to a conversation. */
public class Message {
    private String targetId;
    private MessageContent content;

    /**
     * Drops the conversation type, unlike Rong IMLib's Message, which keeps it.
     */
    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.content = content;
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }

    public String getObjectName() {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }
}
