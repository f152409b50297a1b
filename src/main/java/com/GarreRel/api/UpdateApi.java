package com.GarreRel.api;

import c.a.j;

import com.fenribex.entity.Responses;
import com.fenribex.entity.UpdateEntity;

import i.r.e_2;

public interface UpdateApi {
    @e_2("version/getTheLastOneV2")
    j<Responses<UpdateEntity>> fetchLatestVersion();
}
