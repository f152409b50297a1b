package com.cyravia.api;

import c.a.j;

import com.cyravia.entity.SaveReportEntity;
import com.cyravia.entity.SaveReportRequestEntity;
import com.fenribex.entity.Responses;

import i.r.a_2;
import i.r.l;

public interface ReportService {
    /**
     * The path is relative to the base URL set in ReportRepository.
     */
    @l("report/saveReport")
    j<Responses<SaveReportEntity>> saveReport(@a_2 SaveReportRequestEntity data);
}
