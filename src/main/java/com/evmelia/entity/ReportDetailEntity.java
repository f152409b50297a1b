/*
 * Plain data holder with no logic; score, duration and kcal are kept as display strings, and only
 * type (int) and isShowShare (boolean) are not Strings.
 */
package com.evmelia.entity;

/**
 * 训练过程报告
 */
public class ReportDetailEntity {

    public String id;
    public String courseCode;
    public String couseName;
    public String level;
    public String pic;
    public String score;
    public String duration;
    public String kcal;
    public String createTime;
    public String adImgUrl;
    public int type;

    /**
     * The three unit fields below are also strings, so any counting on them needs parsing.
     */
    public String unitCount;
    public String currentUnitNumber;
    public String unitNumStr;


    public String durationStr;
    public String shareReportUrl;
    public boolean isShowShare;//是否显示分享
}
