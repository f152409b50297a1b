package com.kk.chatroomlib.rongmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The reward list, as the server's text.
 */
@MessageTag(value = "app:chatroom:reward", flag = 3)
public class ChatroomRewardList extends MessageContent {
    private String content;

    public String getContent() {
        return content;
    }
}
