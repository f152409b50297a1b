/*
 * Holds one subject: id, title, description, creation time as a string, image URL and its courses.
 */
package com.ixlaza.Entity;

import com.fenribex.entity.CourseEntity;

import java.util.List;

public class SubjectContentEntity {

	public String id;

	public String title;

	public String description;

	public String createTime;

	public String imgUrl;

	/**
	 * 课程列表
	 */
	public List<CourseEntity> courses;
}
