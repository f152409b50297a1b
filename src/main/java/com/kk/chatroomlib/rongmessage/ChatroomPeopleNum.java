package com.kk.chatroomlib.rongmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The number of viewers in the room.
 */
@MessageTag(value = "app:chatroom:people", flag = 3)
public class ChatroomPeopleNum extends MessageContent {
    private int number;

    public int getNumber() {
        return number;
    }
}
