/*
 * The no-arg constructor and setters let a sender fill a gift before encode writes it as UTF-8
 * JSON. The byte[] constructor reads the same six keys back through the setters.
 */
package com.kk.chatroomlib.rongmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A gift sent to the room: its id, name, count, level and the animation and thumbnail addresses.
 */
@MessageTag(value = "app:chatroom:gift", flag = 3)
public class ChatroomGift extends MessageContent {
    private String uuid;
    private String name;
    private int number;
    private int level;
    private String animationUrl;
    private String thumbnailUrl;

    /**
     * Leaves the strings null and number and level at 0 until the setters run.
     */
    public ChatroomGift() {
    }

    public ChatroomGift(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            // If the bytes are not a JSON object, the exception is printed and every field keeps
            // its default.
            JSONObject object = new JSONObject(jsonStr);
            // Each key is read only when present, so a missing key keeps null or 0 instead of
            // becoming the empty string optString would return.
            if(object.has("uuid")) {
                setUuid(object.optString("uuid"));
            }
            if(object.has("name")) {
                setName(object.optString("name"));
            }
            if(object.has("number")) {
                // number and level use optInt, which gives 0 for a value that is not numeric.
                setNumber(object.optInt("number"));
            }
            if(object.has("level")) {
                setLevel(object.optInt("level"));
            }
            if(object.has("animationUrl")) {
                setAnimationUrl(object.optString("animationUrl"));
            }
            if(object.has("thumbnailUrl")) {
                setThumbnailUrl(object.optString("thumbnailUrl"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            // put drops a null string field, so an encode followed by a decode gives null again
            // rather than the text null.
            object.put("uuid", uuid);
            object.put("name", name);
            object.put("number", number);
            object.put("level", level);
            object.put("animationUrl", animationUrl);
            object.put("thumbnailUrl", thumbnailUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The method returns null only when getBytes throws UnsupportedEncodingException.
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getAnimationUrl() {
        return animationUrl;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
