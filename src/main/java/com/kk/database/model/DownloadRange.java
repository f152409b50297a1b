/*
 * Plain holder for one byte range of a URL, with an index, a start, an end and a progress value,
 * all read and written through getters and setters. No other logic runs here.
 */
package com.kk.database.model;

public class DownloadRange {
    private int index;

    /**
     * 区间下载进度
     */
    private int  progress ;

    /**
     * URL the range belongs to, set through setUrl.
     */
    private String url;

    public int getProgress() {
        return progress;
    }

    public void setNote(String note) {

    }

    /**
     * 区间开始位置
     */
    private int  start ;
    /**
     * 区间结束位置
     */
    private int  end ;

    public int getStart() {
        return start;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getUrl() {
        return url;
    }

    public int getIndex() {
        return index;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
