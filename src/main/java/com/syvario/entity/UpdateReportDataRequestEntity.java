/*
 * Request body for uploading a finished session's training data; every field except type is a
 * string.
 */
package com.syvario.entity;

public class UpdateReportDataRequestEntity {
    public String courseCode;
    public String liveClassUuid;
    public String level;
    public String unitCount;
    public String duration;
    public String kcal;
    public String currentUnitNumber;
    public String courseName;
    public int type;
}
