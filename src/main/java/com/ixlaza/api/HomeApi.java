package com.ixlaza.api;

import c.a.j;

import com.ixlaza.Entity.HomePageEntity;
import com.ixlaza.Entity.SubjectEntity;
import com.fenribex.entity.Responses;

import i.r.e_2;
import i.r.q;

/**
 * Home page and subject requests. Each result is wrapped in Responses.
 */
public interface HomeApi {

	/**
	 * 获取首页数据
	 */
	@e_2("home/getHomePage")
	j<Responses<HomePageEntity>> getHomePage();

	/**
	 * 获取专题信息
	 */
	@e_2("subject/getSubject")
	j<Responses<SubjectEntity>> getSubject(@q("subjectId") String subjectId);
}
