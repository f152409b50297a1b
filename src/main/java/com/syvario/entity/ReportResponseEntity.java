/*
 * Server reply to a report upload, carrying the new report's id.
 */
package com.syvario.entity;

public class ReportResponseEntity {
    //报告id
    public String id;
}
