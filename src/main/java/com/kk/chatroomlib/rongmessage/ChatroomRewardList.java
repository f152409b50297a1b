/*
 * Holds the reward list as one opaque content string, read from and written to a UTF-8 JSON
 * object; nothing here parses the text further.
 */
package com.kk.chatroomlib.rongmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reward list, as the server's text.
 */
@MessageTag(value = "app:chatroom:reward", flag = 3)
public class ChatroomRewardList extends MessageContent {
    private String content;

    public ChatroomRewardList(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject object = new JSONObject(jsonStr);
            // The has check keeps content null when the key is missing, since optString would
            // otherwise give an empty string.
            if(object.has("content")) {
                content = object.optString("content");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            // put drops a null content, so the encoded object is then empty, {}.
            object.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when getBytes throws.
        return null;
    }

    public String getContent() {
        return content;
    }
}
