package com.zenrirex.api;

import c.a.j;

import com.zenrirex.entity.CourseItem1;
import com.zenrirex.entity.OnlineResponseEntity;
import com.zenrirex.entity.ReportResponseEntity;
import com.zenrirex.entity.UpdateReportDataRequestEntity;
import com.fenribex.entity.Responses;

import i.r.e_2;
import i.r.l;
import i.r.q;

/**
 * 课程API定义
 */

public interface CourseApi {
    /**
     * Paths are resolved against the base URL from ApiServiceProvider, which ends in a slash.
     */
    @e_2("course/getCourseV2")
    j<Responses<CourseItem1>> getCourse(@q("courseCode") String code,
                                        @q("subjectId") String subjectId);

    @e_2("subject/getVideoSubject")
    j<Responses<OnlineResponseEntity>> getVideoSubject(@q("subjectId") String subjectId);

    /**
     * The report entity is passed whole; the two lookups above take plain string parameters.
     */
    @l("report/saveReport")
    j<Responses<ReportResponseEntity>> saveReport(@i.r.a_2 UpdateReportDataRequestEntity updateReportDataRequestEntity);
}
