package com.syvario.api;

import c.a.j;

import com.syvario.entity.LiveItemEntity;
import com.syvario.entity.LiveResponseEntity;
import com.syvario.entity.ReportResponseEntity;
import com.syvario.entity.UpdateReportDataRequestEntity;
import com.fenribex.entity.NullEntity;
import com.fenribex.entity.Responses;
import com.fenribex.entity.UserInfoEntity;

import i.r.a_2;
import i.r.e_2;
import i.r.l;
import i.r.q;

import java.util.List;

/**
 * Endpoint paths are relative and resolve beneath the last path segment of the base URL set in
 * ApiClient.
 */
public interface LiveApi {

    @e_2("user/getUserInfo")
    j<Responses<UserInfoEntity>> getUserInfo();

    @e_2("live/listV3")
    j<Responses<List<LiveItemEntity>>> listLives();

    @e_2("live/watchV2")
    j<Responses<LiveResponseEntity>> watch(@q("classUuid") String classUuid);

    @e_2("live/watchEnd")
    j<Responses<NullEntity>> endWatch();

    @e_2("live/watchStatuV2")
    j<Responses<Boolean>> getWatchStatus(@q("classUuid") String classUuid);

    @l("report/saveReport")
    j<Responses<ReportResponseEntity>> saveReport(@a_2 UpdateReportDataRequestEntity entity);

}
