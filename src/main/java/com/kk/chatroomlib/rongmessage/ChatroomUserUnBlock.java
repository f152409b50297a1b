/*
 * Chat-room message content that carries one user's id, name and portrait URI as a JSON object in
 * UTF-8 bytes. The byte constructor parses a received payload into the three fields. encode writes
 * the same three keys back, so the two stay symmetric, and the getters expose what was decoded.
 */
package com.kk.chatroomlib.rongmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * New messages of a user are shown again.
 */
@MessageTag(value = "app:chatroom:unblock", flag = 3)
public class ChatroomUserUnBlock extends MessageContent {
    private String userId;
    private String userName;
    private String portraitUri;

    /**
     * A key that is absent leaves its field null. Malformed JSON is only logged, so the message is
     * still built, with every field null.
     */
    public ChatroomUserUnBlock(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject object = new JSONObject(jsonStr);
            if(object.has("userId")) {
                userId = object.optString("userId");
            }
            if(object.has("userName")) {
                userName = object.optString("userName");
            }
            if(object.has("portraitUri")) {
                portraitUri = object.optString("portraitUri");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null field is left out of the payload
            // and is still null after decoding.
            object.put("userId", userId);
            object.put("userName", userName);
            object.put("portraitUri", portraitUri);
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

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }
}
