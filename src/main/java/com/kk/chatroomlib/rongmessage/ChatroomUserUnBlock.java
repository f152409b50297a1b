package com.kk.chatroomlib.rongmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * New messages of a user are shown again.
 */
@MessageTag(value = "app:chatroom:unblock", flag = 3)
public class ChatroomUserUnBlock extends MessageContent {
}
