/*
 * Plain data holder with no logic; every field, including score, duration, kcal and useNum, is
 * kept as a String.
 */
package com.evmelia.entity;

/**
 * 电视报告
 */
public class TvReportEntity {

    public String id;
    public String userUuid;
    public String courseCode;
    public String couseName;
    public String pic;
    public String score;
    public String duration;
    public String kcal;
    public String useNum;
    public String createTime;
    public String durationStr;
}
