/*
 * Parcelable course unit whose actions, parent program, background music url and per-minute kcal
 * are plain public fields. Only index, bg_music_url and kcal_per_minute cross a Parcel, so an
 * unparcelled copy has actions2 and parent set to null.
 */
package com.kk.player.services.structure.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 课程单元实体类
 */
public class CourseUnit implements Parcelable {
    public List<CourseAction> actions2;//动作集合
    public int index;//单元索引
    public CourseProgram parent;
    public String bg_music_url;//背景音乐
    public String kcal_per_minute;//每分钟消耗（卡路里）

    public CourseUnit() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * actions2 and parent are left out: each action writes its unit (CourseAction.writeToParcel), so
     * writing them back here would recurse once CourseManager has set the links.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeString(this.bg_music_url);
        dest.writeString(this.kcal_per_minute);
    }

    /**
     * Reads in the same order writeToParcel writes: the int, then the two strings. Adding a field
     * means changing both methods together, or later values are read from the wrong position.
     */
    protected CourseUnit(Parcel in) {
        this.index = in.readInt();
        this.bg_music_url = in.readString();
        this.kcal_per_minute = in.readString();
    }

    public static final Creator<CourseUnit> CREATOR = new Creator<CourseUnit>() {
        @Override
        public CourseUnit createFromParcel(Parcel source) {
            return new CourseUnit(source);
        }

        @Override
        public CourseUnit[] newArray(int size) {
            return new CourseUnit[size];
        }
    };
}
