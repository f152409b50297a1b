/*
 * Parcelable entry in a course list that can carry two CourseInfo payloads, courseJSON and
 * courseJSONv3, beside flat fields such as name, calorie and the body and difficulty ids. It is
 * built either with the all-fields constructor or from a parcel; it has no empty constructor.
 */
package com.kk.player.services.structure.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课程model
 */
public class CourseItem implements Parcelable {
    /**
     * Either payload may be null; writeParcelable and readParcelable carry a null through as null.
     */
    public  CourseInfo            courseJSON;
    public  CourseInfo            courseJSONv3;//running v3接口
    /**
     * Ids held as one string; nothing here splits them.
     */
    public  String                target_bodys;//bodyIds
    public  String                difficulty_level;//难度id
    /**
     * A long, written and read as a long; CourseInfo keeps its own estimate in carl.
     */
    public  long                  calorie;
    public  String                courseCode;
    public  String                courseCodev2Str;
    public  String                course_circle_id;
    public  String                description;
    public  String                descriptionVideo;
    public  long                  id;
    public  String                music;
    public  String                name;
    public  String                pic;
    public  int                   type;
    public  String                video;

  /**
   * The parameters run in a different order from the field declarations, with calorie first and
   * the two CourseInfo objects near the end. writeToParcel and the parcel constructor follow this
   * parameter order. Arguments are stored as given, without checks.
   */
  public CourseItem(long calorie, String courseCode, String courseCodev2Str, String course_circle_id, String description, String descriptionVideo, long id, String music, String name, String pic, int type, String video, CourseInfo courseJSON, CourseInfo courseJSONv3, String target_bodys, String difficulty_level) {
    this.calorie = calorie;
    this.courseCode = courseCode;
    this.courseCodev2Str = courseCodev2Str;
    this.course_circle_id = course_circle_id;
    this.description = description;
    this.descriptionVideo = descriptionVideo;
    this.id = id;
    this.music = music;
    this.name = name;
    this.pic = pic;
    this.type = type;
    this.video = video;
    this.courseJSON = courseJSON;
    this.courseJSONv3 = courseJSONv3;
    this.target_bodys = target_bodys;
    this.difficulty_level = difficulty_level;
  }

  @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match CourseItem(Parcel) field for field. Swapping two String fields
        // would raise no error, but it would silently exchange their values.
        dest.writeLong(this.calorie);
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
        dest.writeParcelable(this.courseJSON, flags);
        dest.writeParcelable(this.courseJSONv3, flags);
        dest.writeString(this.target_bodys);
        dest.writeString(this.difficulty_level);
    }

    protected CourseItem(Parcel in) {
        this.calorie = in.readLong();
        this.courseCode = in.readString();
        this.courseCodev2Str = in.readString();
        this.course_circle_id = in.readString();
        this.description = in.readString();
        this.descriptionVideo = in.readString();
        this.id = in.readLong();
        this.music = in.readString();
        this.name = in.readString();
        this.pic = in.readString();
        this.type = in.readInt();
        this.video = in.readString();
        // Both payloads use CourseInfo's class loader so that readParcelable can find
        // CourseInfo.CREATOR.
        this.courseJSON = in.readParcelable(CourseInfo.class.getClassLoader());
        this.courseJSONv3 = in.readParcelable(CourseInfo.class.getClassLoader());
        this.target_bodys = in.readString();
        this.difficulty_level = in.readString();
    }

    public static final Creator<CourseItem> CREATOR = new Creator<CourseItem>() {
        @Override
        public CourseItem createFromParcel(Parcel source) {
            return new CourseItem(source);
        }

        @Override
        public CourseItem[] newArray(int size) {
            return new CourseItem[size];
        }
    };
}
