/*
 * Subject data from getSubject, also embedded in home sections, with its image URL and courses.
 */
package com.ixlaza.Entity;

import com.fenribex.entity.CourseEntity;

import java.util.List;

public class SubjectEntity {

	public String id;

	public String title;

	public String description;

	public String createTime;

	public String highImgUrl;

	/**
	 * 课程列表
	 */
	public List<CourseEntity> courses;
}
