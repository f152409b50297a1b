/*
 * Name and URL of one background track, collected in CourseInfo.bg_music_list. It is parcelled as
 * name then url and read back in the same order. The public constructor leaves both fields empty
 * so they can be set directly.
 */
package com.kk.player.services.structure.entity;

import android.os.Parcel;
import android.os.Parcelable;

public  class CourseMusic implements Parcelable {
    public String name;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.url);
    }

    public CourseMusic() {
    }

    protected CourseMusic(Parcel in) {
        this.name = in.readString();
        this.url = in.readString();
    }

    public static final Creator<CourseMusic> CREATOR = new Creator<CourseMusic>() {
        @Override
        public CourseMusic createFromParcel(Parcel source) {
            return new CourseMusic(source);
        }

        @Override
        public CourseMusic[] newArray(int size) {
            return new CourseMusic[size];
        }
    };
}
