package com.kk.chatroomlib.rongmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A user left the room; the user travels in the user info.
 */
@MessageTag(value = "app:chatroom:quit", flag = 3)
public class ChatroomUserQuit extends MessageContent {
}
