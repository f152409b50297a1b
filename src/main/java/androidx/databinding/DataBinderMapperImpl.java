/*
 * Answers the data-binding runtime's lookups for this app. activity_query_weather's layout id
 * yields a new WeatherActivityBinding, and its root tag yields that layout id back. Only the
 * viewModel and _all BR ids have names.
 */
package androidx.databinding;

import android.view.View;

import com.zenrirex.BR;
import com.zenrirex.R;
import com.zenrirex.databinding.WeatherActivityBinding;

/**
 * The app's binding table, which androidx DataBindingUtil loads by this name: the one data-binding
 * layout, activity_query_weather, binds to WeatherActivityBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * getLayoutId must get exactly this string; any other tag, including null, returns 0.
     */
    private static final String WEATHER_TAG = "layout/activity_query_weather_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.activity_query_weather ? new WeatherActivityBinding(component, view) : null;
    }

    /** No merge-rooted binding layout exists. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return WEATHER_TAG.equals(tag) ? R.layout.activity_query_weather : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Any other BR id returns null.
        return localId == BR.viewModel ? "viewModel" : localId == BR._all ? "_all" : null;
    }
}
