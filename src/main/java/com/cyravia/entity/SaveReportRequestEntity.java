/*
 * Request body that ReportPresenter fills to save a workout report; every field except type holds
 * text.
 */
package com.cyravia.entity;

public class SaveReportRequestEntity {

    public String courseCode;
    public String duration;
    public String kcal;
    public String currentUnitNumber;
    public String unitCount;
    public int type;
}
