/*
 * Decodes and encodes three gift fields as a UTF-8 JSON object with keys giftId, giftName and
 * giftNumber. There is no no-arg constructor or setter, so instances are built only from bytes.
 */
package com.kk.chatroomlib.rongmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A gift that floods the screen.
 */
@MessageTag(value = "app:chatroom:barrage", flag = 3)
public class ChatroomBarrageGift extends MessageContent {
    private String giftId;
    private String giftName;
    private int giftNumber;

    public ChatroomBarrageGift(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        // A parse failure is printed and leaves every field at its default: null for the strings
        // and 0 for giftNumber.
        try {
            JSONObject object = new JSONObject(jsonStr);
            if(object.has("giftId")) {
                giftId = object.optString("giftId");
            }
            if(object.has("giftName")) {
                giftName = object.optString("giftName");
            }
            // optInt yields 0 when the value cannot be read as a number, so 0 also stands for an
            // unreadable count.
            if(object.has("giftNumber")) {
                giftNumber = object.optInt("giftNumber");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            // JSONObject.put with a null value drops the key, so a null giftId is left out of the
            // output and decodes back to null.
            object.put("giftId", giftId);
            object.put("giftName", giftName);
            object.put("giftNumber", giftNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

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
