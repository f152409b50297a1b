/*
 * Holds one live class as listed and carries it between screens as a Parcelable. writeToParcel
 * writes every field in a fixed order. The Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two must change together. The no-argument constructor serves
 * code that fills the public fields directly.
 */
package com.syvario.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveItemEntity implements Parcelable {
    public String coverUrl;
    public String level;
    public String name;
    public String startTimeStr;
    public long startTime;
    public String consumeKcal;
    public boolean isTimeLimit;
    public int liveType;
    public long endTime;
    public String id;
    public String keyword;
    public String coach;
    public String uuid;
    public String state;
    public boolean status;
    public String statusStr;
    public String statusTip;
    public int kcal;
    public String courseId;
    public String roomId;
    public String videoUrl;
    public String tip;

    /**
     * True only when liveType equals 2 and isTimeLimit is set; any other liveType gives false
     * whatever the flag holds.
     */
    public boolean isFree() {
        return liveType == 2 && isTimeLimit;
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor, so no special content flags
        // are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coverUrl);
        dest.writeString(this.level);
        dest.writeString(this.name);
        dest.writeString(this.startTimeStr);
        dest.writeLong(this.startTime);
        dest.writeString(this.consumeKcal);
        // Booleans are written as one byte, 1 for true and 0 for false; the constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.isTimeLimit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.liveType);
        dest.writeLong(this.endTime);
        dest.writeString(this.id);
        dest.writeString(this.keyword);
        dest.writeString(this.coach);
        dest.writeString(this.uuid);
        dest.writeString(this.state);
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeString(this.statusStr);
        dest.writeString(this.statusTip);
        dest.writeInt(this.kcal);
        dest.writeString(this.courseId);
        dest.writeString(this.roomId);
        dest.writeString(this.videoUrl);
        dest.writeString(this.tip);
    }

    public LiveItemEntity() {
    }

    /**
     * Reads in exactly the write order; a field added, dropped or moved in only one of the two
     * methods shifts every later read onto the wrong data.
     */
    protected LiveItemEntity(Parcel in) {
        this.coverUrl = in.readString();
        this.level = in.readString();
        this.name = in.readString();
        this.startTimeStr = in.readString();
        this.startTime = in.readLong();
        this.consumeKcal = in.readString();
        this.isTimeLimit = in.readByte() != 0;
        this.liveType = in.readInt();
        this.endTime = in.readLong();
        this.id = in.readString();
        this.keyword = in.readString();
        this.coach = in.readString();
        this.uuid = in.readString();
        this.state = in.readString();
        this.status = in.readByte() != 0;
        this.statusStr = in.readString();
        this.statusTip = in.readString();
        this.kcal = in.readInt();
        this.courseId = in.readString();
        this.roomId = in.readString();
        this.videoUrl = in.readString();
        this.tip = in.readString();
    }

    /**
     * Android rebuilds items through this static CREATOR, for example when LiveActivity.start puts
     * one into an Intent and initView reads it back with getParcelableExtra.
     */
    public static final Parcelable.Creator<LiveItemEntity> CREATOR = new Parcelable.Creator<LiveItemEntity>() {
        @Override
        public LiveItemEntity createFromParcel(Parcel source) {
            return new LiveItemEntity(source);
        }

        @Override
        public LiveItemEntity[] newArray(int size) {
            return new LiveItemEntity[size];
        }
    };
}
