/*
 * Plain holder for a single string id, written and read only through its accessor pair.
 */
package com.cyravia.entity;

/**
 * The saved report: report/saveReport answers with its id.
 */
public class SaveReportEntity {
    /**
     * Stays null until setId runs, so getId can return null.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
