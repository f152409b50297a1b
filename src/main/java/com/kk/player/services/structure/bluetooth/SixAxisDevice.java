/*
 * Parcelable with no state: writeToParcel writes nothing and the Parcel constructor reads nothing.
 * Unparcelling therefore always yields a fresh, empty instance.
 */
package com.kk.player.services.structure.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 六轴提示次数 每秒 (CourseAction.device_watch_params); only the type is used.
 */
public class SixAxisDevice implements Parcelable {

    public SixAxisDevice() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected SixAxisDevice(Parcel in) {
    }

    /**
     * Android requires this static CREATOR field in order to rebuild the object from a Parcel.
     */
    public static final Creator<SixAxisDevice> CREATOR = new Creator<SixAxisDevice>() {
        @Override
        public SixAxisDevice createFromParcel(Parcel source) {
            return new SixAxisDevice(source);
        }

        @Override
        public SixAxisDevice[] newArray(int size) {
            return new SixAxisDevice[size];
        }
    };
}
