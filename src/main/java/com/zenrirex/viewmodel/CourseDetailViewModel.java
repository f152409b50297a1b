package com.zenrirex.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.g_2;

/**
 * 课程详情 ViewModel
 */

public class CourseDetailViewModel extends BaseViewModel {

    /**
     * All three flags start false, so nothing is shown until one is set. Nothing here keeps them
     * mutually exclusive.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean showError = new ObservableBoolean(false);
    public final ObservableBoolean showContent = new ObservableBoolean(false);

    public final g_2<String> title = new g_2<>();
    public final g_2<String> description = new g_2<>();
    public final g_2<String> level = new g_2<>();
    public final g_2<String> duration = new g_2<>();
    public final g_2<String> kcal = new g_2<>();
    public final g_2<String> trainingNumber = new g_2<>();

    public CourseDetailViewModel() {
        super();
    }

    /**
     * 释放资源
     */
    public void release() {
        // Only the base disposable is released; the bound fields keep their values.
        dispose();
    }
}
