/*
 * Parcelable level of the course tree between CourseInfo and CourseUnit. A program holds its id,
 * code, timing, status and type, plus the list of units below it. writeToParcel and
 * CourseProgram(Parcel) must keep one field order, with the units list last.
 */
package com.kk.player.services.structure.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 节实体类
 */
public class CourseProgram implements Parcelable {
    public long id;// (integer): 节ID,
    public String program_code;// (string): 节编码,
    public int duration;// (integer): 预计时长（分钟）,
    public String update_time;// (string, optional): 更新时间,
    public int status;// (integer): 状态【0=正常，-1=删除】,
    public String name;// (string): 节名称,
    public String create_time;// (string, optional): 创建时间,
    public int type;// (integer): 节类型【0=无，1=力量，2=有氧】,
    /**
     * No link back to CourseInfo is kept here, unlike the parent fields in CourseAction and
     * CourseSection.
     */
    public List<CourseUnit> units;  //单元集合

    public CourseProgram() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.program_code);
        dest.writeInt(this.duration);
        dest.writeString(this.update_time);
        dest.writeInt(this.status);
        dest.writeString(this.name);
        dest.writeString(this.create_time);
        dest.writeInt(this.type);
        // Read back with CourseUnit.CREATOR; a null list reads back as null.
        dest.writeTypedList(this.units);
    }

    protected CourseProgram(Parcel in) {
        this.id = in.readLong();
        this.program_code = in.readString();
        this.duration = in.readInt();
        this.update_time = in.readString();
        this.status = in.readInt();
        this.name = in.readString();
        this.create_time = in.readString();
        this.type = in.readInt();
        this.units = in.createTypedArrayList(CourseUnit.CREATOR);
    }

    public static final Creator<CourseProgram> CREATOR = new Creator<CourseProgram>() {
        @Override
        public CourseProgram createFromParcel(Parcel source) {
            return new CourseProgram(source);
        }

        @Override
        public CourseProgram[] newArray(int size) {
            return new CourseProgram[size];
        }
    };
}
