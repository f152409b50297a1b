/*
 * Holds one download's state, either a whole file or one byte range of it, and flattens it into an
 * Android Parcel so it can be passed between components. A whole-file entity keeps its ranges in
 * chunks, and each chunk is another DownLoadEntity with its own offsets and progress.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel carries no field names.
 */
package com.kk.database.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DownLoadEntity implements Parcelable {

    public int taskId; // 任务id
    public String url; // 下载ulr
    /**
     * Inclusive last byte of the range: a 10-byte range starting at 0 ends at 9.
     */
    public long endOffset;// 结束的位置
    public long startOffset; // 开始的位置
    public long downloadedBytes; // 已下载的文件大小
    public long totalBytes; // 文件大小
    public String filePath; // 文件存储的位置
    public List<DownLoadEntity> chunks;// 分块信息
    public String etag;// etag，用来校验文件是否更新
    public boolean supportsRange;

    public DownLoadEntity() {

    }

    public DownLoadEntity(String url, String filePath){
            this.url = url;
            this.filePath = filePath;
    }
    protected DownLoadEntity(Parcel in) {
        taskId = in.readInt();
        url = in.readString();
        endOffset = in.readLong();
        startOffset = in.readLong();
        downloadedBytes = in.readLong();
        totalBytes = in.readLong();
        filePath = in.readString();
        // Nested chunks are rebuilt through this class's own CREATOR, so a chunk list round-trips
        // as a list of the same type.
        chunks = in.createTypedArrayList(CREATOR);
        etag = in.readString();
        // The boolean is stored as one byte, 1 for true and 0 for false, matching writeByte in
        // writeToParcel.
        supportsRange = in.readByte() != 0;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(taskId);
        dest.writeString(url);
        dest.writeLong(endOffset);
        dest.writeLong(startOffset);
        dest.writeLong(downloadedBytes);
        dest.writeLong(totalBytes);
        dest.writeString(filePath);
        dest.writeTypedList(chunks);
        dest.writeString(etag);
        dest.writeByte((byte) (supportsRange ? 1 : 0));
    }

    public static final Creator<DownLoadEntity> CREATOR = new Creator<DownLoadEntity>() {
        @Override
        public DownLoadEntity createFromParcel(Parcel in) {
            return new DownLoadEntity(in);
        }

        @Override
        public DownLoadEntity[] newArray(int size) {
            return new DownLoadEntity[size];
        }
    };
}
