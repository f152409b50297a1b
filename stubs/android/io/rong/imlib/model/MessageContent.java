package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Rong IMLib's MessageContent: the body of a message, with its sender's user info. */
public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Always empty; in Rong IMLib each content class encodes its own fields.
     */
    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
