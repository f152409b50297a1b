package com.kk.chatroomlib.rongmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A user may not speak for a while.
 */
@MessageTag(value = "app:chatroom:ban", flag = 3)
public class ChatroomUserBan extends MessageContent {
    private String userId;
    private String userName;
    private int duration;
    private String portraitUri;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getDuration() {
        return duration;
    }

    public String getPortraitUri() {
        return portraitUri;
    }
}
