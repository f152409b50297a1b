/*
 * Carries one viewer count under the number key of a UTF-8 JSON object. Instances come only from
 * the byte[] constructor, and encode writes the same key back.
 */
package com.kk.chatroomlib.rongmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The number of viewers in the room.
 */
@MessageTag(value = "app:chatroom:people", flag = 3)
public class ChatroomPeopleNum extends MessageContent {
    private int number;

    public ChatroomPeopleNum(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            // Invalid JSON is printed and leaves number at 0, the same value a missing or
            // non-numeric number key gives, so callers cannot tell these cases apart.
            JSONObject object = new JSONObject(jsonStr);
            if(object.has("number")) {
                number = object.optInt("number");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            object.put("number", number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding throws.
        return null;
    }

    public int getNumber() {
        return number;
    }
}
