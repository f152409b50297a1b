package com.zenrirex.entity;

/**
 * 更新上报数据实体类
 */

public class UpdateReportDataRequestEntity {
    /**
     * Body of CourseApi.updateReportData; duration and kcal are sent as strings.
     */
    public String courseCode;
    public String duration;
    public String kcal;
    public String unitCount;
    public String level;
    public String courseName;
    public String currentUnitNumber;
    public String liveClassUuid;
    public int type;
}
