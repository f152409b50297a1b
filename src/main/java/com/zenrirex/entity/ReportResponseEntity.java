package com.zenrirex.entity;

/**
 * 上报数据实体类
 */

public class ReportResponseEntity {
    /**
     * Result of CourseApi.updateReportData; only an id field is mapped.
     */
    public String id;
}
