package com.kk.chatroomlib.rongmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A user entered the room; the user travels in the user info.
 */
@MessageTag(value = "app:chatroom:welcome", flag = 3)
public class ChatroomWelcome extends MessageContent {
}
