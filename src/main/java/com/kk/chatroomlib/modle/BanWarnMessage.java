/*
 * Rong message content, tagged app:user:ban:warn, holding an id, a duration and an extra string.
 * It is encoded two ways. The first is as UTF-8 JSON bytes, through encode and the byte-array
 * constructor. The second is as a Parcel, through writeToParcel, the Parcel constructor and
 * CREATOR. Each pair must agree on the same three fields.
 */
package com.kk.chatroomlib.modle;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:user:ban:warn", flag = 3)
public class BanWarnMessage extends MessageContent {

    private String id;
    private int duration;
    private String extra;

    public BanWarnMessage() {
    }

    /**
     * Keys absent from the JSON leave their defaults: null id, zero duration and null extra. If
     * the JSON cannot be parsed, the error is printed and all three fields stay at those defaults.
     */
    public BanWarnMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject object = new JSONObject(jsonStr);
            if(object.has("id")) {
                setId(object.optString("id"));
            }
            if(object.has("duration")) {
                setDuration(object.optInt("duration"));
            }
            if(object.has("extra")) {
                setExtra(object.optString("extra"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        // org.json's put with a null value drops the key. So id u1, duration 60 and a null extra
        // encode to JSON holding only id and duration, which decodes back with extra null.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("duration", duration);
            object.put("extra", extra);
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

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor. duration is boxed as an
        // Integer here and read back with readIntFromParcel.
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(duration));
        ParcelUtils.writeToParcel(dest, extra);
    }

    protected BanWarnMessage(Parcel in) {
        id = ParcelUtils.readFromParcel(in);
        duration = ParcelUtils.readIntFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
    }

    public static final Creator<BanWarnMessage> CREATOR = new Creator<BanWarnMessage>() {
        @Override
        public BanWarnMessage createFromParcel(Parcel in) {
            return new BanWarnMessage(in);
        }

        @Override
        public BanWarnMessage[] newArray(int size) {
            return new BanWarnMessage[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
