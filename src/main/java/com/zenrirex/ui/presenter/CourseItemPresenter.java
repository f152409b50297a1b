/*
 * Requests one course item by course code and subject id. The request runs on the IO scheduler and
 * delivers its result to the CourseItemCallback on the main scheduler. loadCourse stores its
 * arguments so init() can repeat the last request. Before any loadCourse call, init() sends nulls.
 */
package com.zenrirex.ui.presenter;

import android.util.Log;

import com.zenrirex.api.ApiServiceProvider;
import com.zenrirex.entity.CourseItemEntity;
import com.zenrirex.ui.callback.CourseItemCallback;
import com.fenribex.CorePresenter;
import com.fenribex.request.observer.RequestMode;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;

public class CourseItemPresenter extends CorePresenter {

  private CourseItemCallback callback;
  private String courseCode;
  private String subjectId;

  public CourseItemPresenter(Object lifecycleOwner, CourseItemCallback callback) {
    super(lifecycleOwner);
    this.callback = callback;
  }

  @Override
  public void init() {
    loadCourse(courseCode, subjectId);
  }

  public void loadCourse(String courseCode, String subjectId) {
    // Stored before the request so a later init() reissues the same query.
    this.courseCode = courseCode;
    this.subjectId = subjectId;
    ApiServiceProvider.getService().getCourseItem(courseCode, subjectId)
        .subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
        .observeOn(AppSchedulers.INSTANCE.mainScheduler())
        .subscribe(new ResponseObserver<CourseItemEntity>(RequestMode.OBTAIN, this) {
          @Override
          public void onResult(boolean isSuccess, String message, CourseItemEntity entity) {
            // A success flag with a null entity is reported as a failure, carrying the observer's
            // message.
            if (isSuccess && entity != null) {
              Log.e("onSuccess", "");
              callback.onCourseLoaded(entity);
            } else {
              callback.onCourseFailed(message);
            }
          }
        });
  }
}
