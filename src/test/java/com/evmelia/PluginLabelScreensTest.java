/*
 * Builds each of two activity classes and checks that the first child of its content view is a
 * TextView showing the expected module name.
 */
package com.evmelia;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The plug-in modules' label screens show their module's name. */
@RunWith(RobolectricTestRunner.class)
public class PluginLabelScreensTest {

    private static String label(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The cast requires the content's first child to be a TextView; any other layout fails
        // here with a ClassCastException.
        TextView content = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return content.getText().toString();
    }

    @Test
    public void eachModuleShowsItsName() {
        assertEquals("evmelia", label(gg.class));
        assertEquals("talvenix", label(com.talvenix.gg.class));
    }
}
