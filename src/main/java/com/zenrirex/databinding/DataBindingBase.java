/*
 * Adapts the data binding library's ViewDataBinding to one CourseDetailViewModel. A subclass only
 * supplies setViewModel, and both setVariable and invalidateAll route through it. The constructor
 * maps the tagged views from the root once and keeps ten of them in final fields, so view lookup
 * happens only at construction.
 */
package com.zenrirex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrirex.BR;
import com.zenrirex.viewmodel.CourseDetailViewModel;

/**
 * Base of WeatherActivityBinding: holds its view model and the views of activity_query_weather,
 * found by their "binding_N" tags, and has the library's binding machinery.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    protected CourseDetailViewModel mViewModel;
    protected final View button;
    protected final View loadingView;
    protected final View timeView;
    protected final View mboundView7;
    protected final TextView mboundView2;
    protected final TextView mboundView4;
    protected final TextView mboundView5;
    protected final TextView mboundView9;
    protected final TextView mboundView10;
    protected final TextView mboundView13;

    /** Nine observed fields of the view model, registered in slots 0 to 8. */
    protected DataBindingBase(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 9);
        // mapBindings fills an array of 17 slots indexed by tag number; only slots 1 to 7, 9, 10
        // and 13 are kept here.
        Object[] views = mapBindings(bindingComponent, root, 17, null, null);
        button = (View) views[1];
        mboundView2 = (TextView) views[2];
        loadingView = (View) views[3];
        mboundView4 = (TextView) views[4];
        mboundView5 = (TextView) views[5];
        timeView = (View) views[6];
        mboundView7 = (View) views[7];
        mboundView9 = (TextView) views[9];
        mboundView10 = (TextView) views[10];
        mboundView13 = (TextView) views[13];
        setRootTag(root);
    }

    public abstract void setViewModel(CourseDetailViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false to say it isn't bound here; a viewModel value of
        // another type fails with ClassCastException at the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((CourseDetailViewModel) variable);
        return true;
    }

    /** Setting the view model again marks every field for re-reading. */
    @Override
    public void invalidateAll() {
        setViewModel(mViewModel);
    }
}
