/*
 * Plain holder of four cumulative totals, all kept as display strings.
 */
package com.evmelia.entity;

/**
 * 累计报告
 */
public class UserReportInfoEntity {

    public String allCourseNum;
    public String allKcal;
    public String durationStr;
    public String allUnitNumStr;
}
