package com.kk.chatroomlib.rongmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A gift that floods the screen.
 */
@MessageTag(value = "app:chatroom:barrage", flag = 3)
public class ChatroomBarrageGift extends MessageContent {
    private String giftId;
    private String giftName;
    private int giftNumber;

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNumber() {
        return giftNumber;
    }
}
