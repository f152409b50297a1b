/*
 * Plain holder pairing summary display strings with one nested TvReportEntity.
 */
package com.evmelia.entity;

/**
 * 报告
 */
public class ReportEntity {

    public String dateStr;
    public String trainingNumberStr;
    public String durationStr;
    public String timeStr;
    public String highImgUrl;
    public TvReportEntity tvReport;
}
