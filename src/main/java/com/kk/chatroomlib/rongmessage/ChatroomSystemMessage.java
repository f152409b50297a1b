package com.kk.chatroomlib.rongmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A system notice to the room.
 */
@MessageTag(value = "app:chatroom:system", flag = 3)
public class ChatroomSystemMessage extends MessageContent {
    private String content;

    public String getContent() {
        return content;
    }
}
