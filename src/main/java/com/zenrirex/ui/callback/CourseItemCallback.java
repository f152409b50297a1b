/*
 * Receives a course item request's result: the entity, or an error message.
 */
package com.zenrirex.ui.callback;

import com.zenrirex.entity.CourseItemEntity;

public interface CourseItemCallback {
  void onCourseLoaded(CourseItemEntity courseItem);

  void onCourseFailed(String error);
}
