package com.kk.chatroomlib.rongmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * New messages of a user are blocked.
 */
@MessageTag(value = "app:chatroom:block", flag = 3)
public class ChatroomUserBlock extends MessageContent {
}
