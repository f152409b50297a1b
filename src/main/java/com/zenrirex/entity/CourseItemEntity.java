/*
 * Carries one course's details as public fields and lets them cross Android component boundaries
 * in a Parcel. writeToParcel flattens the fields declared here, and the protected Parcel
 * constructor rebuilds them in the same order. CREATOR is the static factory Android calls to run
 * that constructor for single values and arrays. The two CourseInfo fields travel as nested
 * Parcelables, so CourseInfo must itself be Parcelable.
 */
package com.zenrirex.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.kk.http.entity.BaseEntity;
import com.kk.player.services.structure.entity.CourseInfo;

/**
 * 课程明细详情，课程实体类
 */

public class CourseItemEntity extends BaseEntity implements Parcelable {
    public long carl;//课程热量
    public String courseCode;

    public String courseCodev2Str;
    public String course_circle_id;
    public String description;
    public String descriptionVideo;
    public long id;
    public String music;
    public String name;
    public String pic;//课程的主图url
    public int type;
    public String video;
    public CourseInfo courseJSON;//课程列表内所有内容
    public CourseInfo courseJSONv3;//课程列表内所有内容

    public String target_bodys;//目标部位
    public String difficulty_level;//难度
    public String allDuration;//时长
    public String durationStr;//时长
    public String tags;//多个标签

    /**
     * Leaves numbers at 0 and references null; those nulls survive a round trip, since Parcel
     * writes and reads null Strings and null Parcelables.
     */
    public CourseItemEntity() {
    }


    /**
     * Every field is written in declaration order. The Parcel constructor must read them back in
     * exactly this order and with the same types, or every later field is misread. A new field
     * must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.carl);
        dest.writeString(this.courseCode);

        dest.writeString(this.courseCodev2Str);
        dest.writeString(this.course_circle_id);
        dest.writeString(this.description);
        dest.writeString(this.descriptionVideo);
        dest.writeLong(this.id);
        dest.writeString(this.music);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeInt(this.type);
        dest.writeString(this.video);
        // writeParcelable records the value's class name before its content, and passes flags
        // through to that value's writeToParcel.
        dest.writeParcelable(this.courseJSON, flags);
        dest.writeParcelable(this.courseJSONv3, flags);
        dest.writeString(this.target_bodys);
        dest.writeString(this.difficulty_level);
        dest.writeString(this.allDuration);
        dest.writeString(this.durationStr);
        dest.writeString(this.tags);
    }

    /**
     * Mirrors writeToParcel read for read, e.g. carl as a long first, then courseCode as a String.
     */
    protected CourseItemEntity(Parcel in) {
        this.carl = in.readLong();
        this.courseCode = in.readString();

        this.courseCodev2Str = in.readString();
        this.course_circle_id = in.readString();
        this.description = in.readString();
        this.descriptionVideo = in.readString();
        this.id = in.readLong();
        this.music = in.readString();
        this.name = in.readString();
        this.pic = in.readString();
        // id comes back as a long and type as an int, matching their writeLong and writeInt calls;
        // reading either with the other's width would shift every later field.
        this.type = in.readInt();
        this.video = in.readString();
        // Both CourseInfo values use CourseInfo's class loader, matching the two writeParcelable
        // calls above.
        this.courseJSON = in.readParcelable(CourseInfo.class.getClassLoader());
        this.courseJSONv3 = in.readParcelable(CourseInfo.class.getClassLoader());
        this.target_bodys = in.readString();
        this.difficulty_level = in.readString();
        this.allDuration = in.readString();
        this.durationStr = in.readString();
        this.tags = in.readString();
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds this factory by the exact name CREATOR through reflection, so it must stay
     * public, static and final.
     */
    public static final Creator<CourseItemEntity> CREATOR = new Creator<CourseItemEntity>() {
        @Override
        public CourseItemEntity createFromParcel(Parcel source) {
            return new CourseItemEntity(source);
        }

        @Override
        public CourseItemEntity[] newArray(int size) {
            // Returns an array of nulls of the given size, which Parcel fills when reading typed
            // arrays.
            return new CourseItemEntity[size];
        }
    };
}
