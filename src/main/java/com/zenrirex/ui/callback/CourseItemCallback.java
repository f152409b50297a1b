package com.zenrirex.ui.callback;

import com.zenrirex.entity.CourseItem1;

/**
 * Receives the outcome of CourseItemPresenter.loadCourse; success always carries a non-null
 * course.
 */
public interface CourseItemCallback {
  void onCourseLoaded(CourseItem1 courseItem);

  void onCourseFailed(String error);
}
