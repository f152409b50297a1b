/*
 * Holds observable state for a course detail screen, for use with data binding. It has loading,
 * error and content flags, course text fields, and city, weather and time fields with their own
 * visibility flags. The constructor runs the base constructor, which gets the service from
 * ApiClient. release delegates to the inherited dispose, which disposes the CompositeDisposable
 * only when one has been set.
 */
package com.zenrirex.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 课程详情 ViewModel
 */

public class CourseDetailViewModel extends BaseViewModel {

    /**
     * All three flags start false, so nothing is shown until a caller sets one.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean showError = new ObservableBoolean(false);
    public final ObservableBoolean showContent = new ObservableBoolean(false);

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> level = new ObservableField<>();
    public final ObservableField<String> duration = new ObservableField<>();
    public final ObservableField<String> kcal = new ObservableField<>();
    public final ObservableField<String> trainingNumber = new ObservableField<>();

    /**
     * These fields start empty, and their two visibility flags start false.
     */
    public final ObservableField<String> cityName = new ObservableField<>();
    public final ObservableField<String> cityId = new ObservableField<>();
    public final ObservableField<String> temp = new ObservableField<>();
    public final ObservableField<String> tilde = new ObservableField<>();
    public final ObservableField<String> weather = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableBoolean timeVisible = new ObservableBoolean(false);
    public final ObservableBoolean weatherVisible = new ObservableBoolean(false);

    public CourseDetailViewModel() {
        super();
    }

    /**
     * 释放资源
     */
    public void release() {
        // Delegates to dispose, which does nothing when no disposable has been assigned.
        dispose();
    }
}
