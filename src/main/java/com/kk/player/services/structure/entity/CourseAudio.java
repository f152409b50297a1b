/*
 * Pairs a list of audio URLs with a repeat count; Film writes the whole urls list cycle_times
 * times in a row. The parcel holds the list first and the count second, and reading follows the
 * same order.
 */
package com.kk.player.services.structure.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 音频组合
 */
public class CourseAudio implements Parcelable{
    public ArrayList<String> urls;//：地址数组
    public int       cycle_times;//：循环次数


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.urls);
        dest.writeInt(this.cycle_times);
    }

    public CourseAudio() {
    }

    protected CourseAudio(Parcel in) {
        this.urls = in.createStringArrayList();
        this.cycle_times = in.readInt();
    }

    public static final Creator<CourseAudio> CREATOR = new Creator<CourseAudio>() {
        @Override
        public CourseAudio createFromParcel(Parcel source) {
            return new CourseAudio(source);
        }

        @Override
        public CourseAudio[] newArray(int size) {
            return new CourseAudio[size];
        }
    };
}
