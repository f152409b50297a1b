/*
 * Parcelable leaf of the course tree: one section of an action, with its video, audio entries,
 * flags and display text, linked up to its CourseAction. Film reads it to build its playable
 * record and chooses the audio layout from av_flag. Writing and reading the parcel keep one field
 * order.
 */
package com.kk.player.services.structure.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程小节实体类
 */
public class CourseSection implements Parcelable {
    public CourseAction parent;
    public int vpt_flag = 0;//：是否需要吹气：1是 0否
    public String video_url = null;//：视频地址，为空时不需要播放视频
    public int video_times = 0;//：视频播放次数
    public List<CourseAudio> audio_array;//：音频数组 = 包含数量和地址
    public int av_flag = 0;//= 1：表示直接取用audio_array的数据 =0：表示播放数字
    public int audio_duration = 0;     //：音频时长
    public String text_content = null;  //：文字描述，会文字提示
    public String pic_url = null;   //：配图
    /**
     * The section's own position; Film.getParentIndex reads the parent action's index instead.
     */
    public int index;
    public int video_action_times = 1;  //：视频动作次数
    /**
     * A boxed Boolean, so it can also hold null, and writeValue and readValue keep that null.
     */
    public Boolean isNest = true;
    public String name;//：名字


    public CourseSection() {

    }



    public CourseAction getParent() {
        return parent;
    }

    public void setParent(CourseAction parent) {
        this.parent = parent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.parent, flags);
        dest.writeInt(this.vpt_flag);
        dest.writeString(this.video_url);
        dest.writeInt(this.video_times);
        // writeList stores each element's class with it, unlike the typed lists used elsewhere, so
        // the reader needs CourseAudio's class loader.
        dest.writeList(this.audio_array);
        dest.writeInt(this.av_flag);
        dest.writeInt(this.audio_duration);
        dest.writeString(this.text_content);
        dest.writeString(this.pic_url);
        dest.writeInt(this.index);
        dest.writeInt(this.video_action_times);
        dest.writeValue(this.isNest);
        dest.writeString(this.name);
    }

    protected CourseSection(Parcel in) {
        this.parent = in.readParcelable(CourseAction.class.getClassLoader());
        this.vpt_flag = in.readInt();
        this.video_url = in.readString();
        this.video_times = in.readInt();
        // A fresh list is created before readList fills it, so audio_array is never null after
        // reading. A Film built from a parcelled section therefore never takes buildUrlMap's null
        // branch.
        this.audio_array = new ArrayList<CourseAudio>();
        in.readList(this.audio_array, CourseAudio.class.getClassLoader());
        this.av_flag = in.readInt();
        this.audio_duration = in.readInt();
        this.text_content = in.readString();
        this.pic_url = in.readString();
        this.index = in.readInt();
        this.video_action_times = in.readInt();
        this.isNest = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CourseSection> CREATOR = new Creator<CourseSection>() {
        @Override
        public CourseSection createFromParcel(Parcel source) {
            return new CourseSection(source);
        }

        @Override
        public CourseSection[] newArray(int size) {
            return new CourseSection[size];
        }
    };
}
