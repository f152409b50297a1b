/*
 * Builds WeatherActivity, takes its data-binding object from the root of the content view, then
 * changes the view model's observable fields and checks that the bound views follow after a frame.
 */
package com.zenrirex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.zenrirex.WeatherActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The weather screen: androidx data binding finds WeatherActivityBinding, whose views follow the view model. */
@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    @Test
    public void weatherViewsShowTheViewModelAndFollowItsChanges() {
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        // The layout's root is the first child of android.R.id.content, and getBinding() looks the
        // binding up from that root view.
        WeatherActivityBinding binding = DataBindingUtil.getBinding(((ViewGroup) weather.findViewById(android.R.id.content)).getChildAt(0));
        // The defaults are checked only after a frame, since the first binding pass has not run
        // until then.
        frame();
        assertTrue(binding.button.isEnabled());
        assertEquals(View.GONE, binding.loadingView.getVisibility());
        assertEquals(View.GONE, binding.timeView.getVisibility());

        // Setting loading to true must disable the button and show loadingView, as the checks
        // after the next frame show.
        binding.mViewModel.loading.set(true);
        binding.mViewModel.cityName.set("杭州");
        binding.mViewModel.temp.set("26");
        binding.mViewModel.timeVisible.set(true);
        binding.mViewModel.time.set("12:00");
        // One frame applies all five field changes together.
        frame();
        assertFalse(binding.button.isEnabled());
        assertEquals(View.VISIBLE, binding.loadingView.getVisibility());
        // mboundView4, mboundView13 and mboundView10 are the binding's fields for views that have
        // no id; the test uses them as they stand.
        assertEquals("杭州", binding.mboundView4.getText().toString());
        assertEquals("26", binding.mboundView13.getText().toString());
        assertEquals(View.VISIBLE, binding.timeView.getVisibility());
        assertEquals("12:00", binding.mboundView10.getText().toString());
    }

    /** Bindings run on the next frame. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
