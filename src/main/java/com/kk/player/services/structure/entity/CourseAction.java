/*
 * Parcelable node for one exercise action in the course tree. It points up to its CourseUnit and
 * down to its list of CourseSection items, and carries descriptive text, a device hint object and
 * counters. Writing and reading the parcel follow one fixed field order, and that order includes
 * both the parent and the sections list.
 */
package com.kk.player.services.structure.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.kk.player.services.structure.bluetooth.SixAxisDevice;

import java.util.List;

/**
 * 课程动作实体类
 */
public class CourseAction implements Parcelable {
    /**
     * Film goes through this link to the unit to get the background music and kcal_per_minute.
     */
    public CourseUnit parent;    //动作所在的单元
    public SixAxisDevice device_watch_params;//六轴提示次数 每秒
    public String apparatus_female;//：器材【逗号分割的字符串】：女性
    public String action_code;//：动作编码
    public String cycle_description;//：循环描述
    public int type;//：类型
    public long id;//：动作ID
    public String thumbnail_pic;// 缩略图
    public List<CourseSection> sections;//节集合
    public String video_url;//视频地址
    public String apparatus_male;//：器材：男性
    public String description;//：描述
    public int difficulty_level;//：难度等级
    public String name;//：名字
    public String create_time;//：创建时间
    public String part;//：动作部位【逗号分割的字符串】
    /**
     * Film.getParentIndex returns this value for every section of the action.
     */
    public int index;//：轮训份数
    /**
     * Film does not read this field; it takes kcal_per_minute from the parent unit instead.
     */
    public String kcal_per_minute;//：每分钟消耗（卡路里）
    public int completedIndex;//完成次数
    public CourseAction() {
    }



    public SixAxisDevice getDevice_watch_params() {
        return device_watch_params;
    }

    public CourseUnit getParent() {
        return parent;
    }

    public void setDevice_watch_params(SixAxisDevice device_watch_params) {
        this.device_watch_params = device_watch_params;
    }

    public void setParent(CourseUnit parent) {
        this.parent = parent;
    }







    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match CourseAction(Parcel) exactly. On both sides completedIndex
        // comes before kcal_per_minute, which differs from the declaration order.
        dest.writeParcelable(this.parent, flags);
        dest.writeString(this.apparatus_female);
        dest.writeString(this.action_code);
        dest.writeString(this.cycle_description);
        dest.writeInt(this.type);
        dest.writeLong(this.id);
        dest.writeString(this.thumbnail_pic);
        // Pairs with createTypedArrayList(CourseSection.CREATOR) in the reader, so elements are
        // written without their class name.
        dest.writeTypedList(this.sections);
        dest.writeParcelable(this.device_watch_params, flags);
        dest.writeString(this.video_url);
        dest.writeString(this.apparatus_male);
        dest.writeInt(this.difficulty_level);
        dest.writeString(this.description);
        dest.writeString(this.name);
        dest.writeString(this.create_time);
        dest.writeString(this.part);
        dest.writeInt(this.index);
        dest.writeInt(this.completedIndex);
        dest.writeString(this.kcal_per_minute);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected CourseAction(Parcel in) {
        // The parent is rebuilt through the CourseUnit class loader; a null parent reads back as
        // null.
        this.parent = in.readParcelable(CourseUnit.class.getClassLoader());
        this.apparatus_female = in.readString();
        this.action_code = in.readString();
        this.cycle_description = in.readString();
        this.type = in.readInt();
        this.id = in.readLong();
        this.thumbnail_pic = in.readString();
        this.sections = in.createTypedArrayList(CourseSection.CREATOR);
        this.device_watch_params = in.readParcelable(SixAxisDevice.class.getClassLoader());
        this.video_url = in.readString();
        this.apparatus_male = in.readString();
        this.difficulty_level = in.readInt();
        this.description = in.readString();
        this.name = in.readString();
        this.create_time = in.readString();
        this.part = in.readString();
        this.index = in.readInt();
        this.completedIndex = in.readInt();
        this.kcal_per_minute = in.readString();
    }

    public static final Creator<CourseAction> CREATOR = new Creator<CourseAction>() {
        @Override
        public CourseAction createFromParcel(Parcel source) {
            return new CourseAction(source);
        }

        @Override
        public CourseAction[] newArray(int size) {
            return new CourseAction[size];
        }
    };
}
