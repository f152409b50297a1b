package com.kk.chatroomlib.rongmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The course is over and the room closes.
 */
@MessageTag(value = "app:chatroom:end", flag = 3)
public class ChatroomEnd extends MessageContent {
}
