package com.ixlaza;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.leanback.widget.HorizontalGridView;
import com.fenribex.entity.CourseEntity;
import com.fenribex.util.UserPrefs;
import com.fenribex.widget.HomeListView2;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The VIP lock on a menu item: HomeListView2's menu style 1 (course detail's rows; the home rows use styles 3
 * and 4, which show rank badges and no lock) locks every item after the first for a user without VIP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class CourseMenuLockTest {

    private static int lock(boolean vip, int position) throws Exception {
        UserPrefs.INSTANCE.setVip(vip);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeListView2 menu = new HomeListView2(host, null);
        host.setContentView(menu);
        CourseEntity free = new CourseEntity(), paid = new CourseEntity();
        menu.addMenusByType(Arrays.asList(free, paid), 1);
        HorizontalGridView items = (HorizontalGridView) menu.getChildAt(1);
        HomeServer.waitFor(() -> items.findViewHolderForAdapterPosition(position) != null);
        return items.findViewHolderForAdapterPosition(position).itemView.findViewById(com.fenribex.R.id.rlLock).getVisibility();
    }

    @Test
    public void itemsAfterTheFirstAreLockedWithoutVip() throws Exception {
        assertEquals(View.GONE, lock(false, 0));
        assertEquals(View.VISIBLE, lock(false, 1));
        assertEquals(View.GONE, lock(true, 1));
    }
}
