/*
 * Screen that inflates its layout through data binding, creates a new CourseDetailViewModel on
 * every creation, hands it to the binding so views follow its observable fields, and releases that
 * view model when the activity is destroyed.
 */
package com.zenrirex;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.aliott.agileplugin.component.AgilePluginActivity;
import com.zenrirex.databinding.WeatherActivityBinding;
import com.zenrirex.viewmodel.CourseDetailViewModel;

public class WeatherActivity extends AgilePluginActivity{
    private WeatherActivityBinding binding;
    private CourseDetailViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_query_weather);
        viewModel = new CourseDetailViewModel();
        // From here on the binding reads the view model's observables and refreshes the views
        // whenever they change.
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.release();
    }
}
