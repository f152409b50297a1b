/*
 * One home page section: a title and type plus image, course, subject and ad fields, reached
 * through HomePageEntity.homeInfo.
 */
package com.ixlaza.Entity;

import com.fenribex.entity.CourseEntity;

import java.util.List;

/**
 * Every field is public with no accessors, so any field left unset stays null and the int fields
 * stay 0.
 */
public class HomePageItem {

	/**
	 * 区间title
	 */
	public String title;

	/**
	 * 区间类型
	 */
	public int type;

	/**
	 * 课程取值来源类型
	 */
	public int courseType;

	public String courseCode;

	/**
	 * 广告图Url
	 */
	public String adImgUrl;

	/**
	 * 广告背景图
	 */
	public String backgroundImgUrl;

	/**
	 * 广告人物图
	 */
	public String personImgUrl;

	public String subImgUrl;

	/**
	 * 背景图Url
	 */
	public String backgroundUrl;

	public String sketch;

	/**
	 * 与adType配合使用
	 */
	public String adValue;

	/**
	 * 广告跳转类型
	 */
	public String adType;

	public String personalCenterImg;

	/**
	 * 排位
	 */
	public int pageRank;

	/**
	 * 课程列表
	 */
	public List<CourseEntity> courses;

	/**
	 * 单条专题
	 */
	public SubjectEntity subject;

	/**
	 * 专题id
	 */
	public String subjectId;

	/**
	 * 续费会员人物图Url
	 */
	public String renewVipPersonImgUrl;

	/**
	 * 续费会员背景图Url
	 */
	public String renewVipBackgroundImgUrl;

	/**
	 * 广告列表
	 */
	public List<AdEntity> ADs;
}
