/*
 * Holds one course entry, the type held in OnlineResponseEntity.courses, and implements Parcelable
 * so it can pass between Android components. writeToParcel and the Parcel constructor form a pair:
 * they write and read all fifteen fields in the same order with the same types, and CREATOR is how
 * Android rebuilds instances from a parcel.
 */
package com.zenrirex.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课程实体类
 */

public class OnlineCourseEntity implements Parcelable {

    public String courseType;
    public String courseCode;
    public String name;
    public String videoUrl;
    public double kcal;
    public long allDuration;
    public String imgUrl;
    public String trainingNumber;
    public String trainingNumberStr;
    public String duration;
    public String durationStr;
    public String tags;
    public boolean isChoose;
    public String level;
    public String episodeNumberStr;

    /**
     * Lets callers build an entry field by field, separately from the Parcel constructor.
     */
    public OnlineCourseEntity() {

    }

    /**
     * The write order is a contract with the Parcel constructor: moving, adding or removing one
     * write without the matching read shifts every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseType);
        dest.writeString(this.courseCode);
        dest.writeString(this.name);
        dest.writeString(this.videoUrl);
        dest.writeDouble(this.kcal);
        dest.writeLong(this.allDuration);
        dest.writeString(this.imgUrl);
        dest.writeString(this.trainingNumber);
        dest.writeString(this.trainingNumberStr);
        dest.writeString(this.duration);
        dest.writeString(this.durationStr);
        dest.writeString(this.tags);
        // The flag is stored as a byte: 1 for true, 0 for false.
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
        dest.writeString(this.level);
        dest.writeString(this.episodeNumberStr);
    }

    /**
     * Reads must follow writeToParcel exactly; for example, kcal is read as a double straight
     * after videoUrl because it was written there.
     */
    protected OnlineCourseEntity(Parcel in) {
        this.courseType = in.readString();
        this.courseCode = in.readString();
        this.name = in.readString();
        this.videoUrl = in.readString();
        this.kcal = in.readDouble();
        this.allDuration = in.readLong();
        this.imgUrl = in.readString();
        this.trainingNumber = in.readString();
        this.trainingNumberStr = in.readString();
        this.duration = in.readString();
        this.durationStr = in.readString();
        this.tags = in.readString();
        // Any nonzero byte reads back as true, matching the 1/0 written above.
        this.isChoose = in.readByte() != 0;
        this.level = in.readString();
        this.episodeNumberStr = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    public static final Parcelable.Creator<OnlineCourseEntity> CREATOR = new Parcelable.Creator<OnlineCourseEntity>() {
        @Override
        public OnlineCourseEntity createFromParcel(Parcel source) {
            return new OnlineCourseEntity(source);
        }

        @Override
        public OnlineCourseEntity[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires.
            return new OnlineCourseEntity[size];
        }
    };
}
