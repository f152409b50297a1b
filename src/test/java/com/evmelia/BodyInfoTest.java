/*
 * Robolectric tests of the three body-info screens, run after a real sign-in. The first test walks
 * the chain by hand. Each screen is built from the intent the previous one started for result, and
 * a click on the grid's selected row picks that screen's value. The last screen uploads to the
 * server, and its results are then passed back up the chain. The listener records the value of
 * each EventBusHub event, so the test can check the one event the upload posts. The second test
 * checks which row each grid preselects from the stored height and weight.
 */
package com.evmelia;

import static com.GarreRel.StubServerRule.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.leanback.widget.VerticalGridView;
import com.evmelia.ui.activity.PersonInfoHeightActivity;
import com.evmelia.ui.activity.PersonInfoSexActivity;
import com.evmelia.ui.activity.PersonInfoWeightActivity;
import com.fenribex.f.EventBusHub;
import com.fenribex.util.UserPrefs;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Body info: sex, height, weight, upload to the stub server, and the preselection rules. */
@RunWith(RobolectricTestRunner.class)

public class BodyInfoTest {
    private final List<Integer> events = new ArrayList<>();
    /**
     * It is registered only after sign-in, so events from the login itself are not recorded.
     * tearDown unregisters it, so one test's listener never collects a later test's events.
     */
    private final EventBusHub.MainEventListener listener = e -> events.add(e.value);

    @Before
    public void signIn() throws Exception {
        AccountFlow.signIn();
        EventBusHub.getInstance().register(listener);
    }

    @After
    public void tearDown() {
        EventBusHub.getInstance().unregister(listener);
    }

    private static VerticalGridView grid(Activity screen) {
        // Both the height and the weight screen use a grid with the id vgHeight, so one helper
        // serves both.
        return screen.findViewById(R.id.vgHeight);
    }

    private static String selected(Activity screen) {
        VerticalGridView grid = grid(screen);
        // Reads the text of the row at the selected position. findViewHolderForAdapterPosition
        // gives null for a row that is not laid out, and this line would then throw.
        return ((TextView) grid.findViewHolderForAdapterPosition(grid.getSelectedPosition()).itemView
                .findViewById(R.id.tvContent)).getText().toString();
    }

    @Test
    public void sexHeightWeightUploadThenTheChainClosesBack() throws Exception {
        PersonInfoSexActivity sex = Robolectric.buildActivity(PersonInfoSexActivity.class).setup().get();
        // Picking female stores gender 2, as asserted below.
        sex.findViewById(R.id.tvFemale).performClick();
        Intent toHeight = shadowOf(sex).getNextStartedActivityForResult().intent;
        PersonInfoHeightActivity height = Robolectric.buildActivity(PersonInfoHeightActivity.class, toHeight).setup().get();
        // Clicks the row selected on opening. The stored height checked below shows it is 165.
        grid(height).findViewHolderForAdapterPosition(grid(height).getSelectedPosition()).itemView.performClick();
        Intent toWeight = shadowOf(height).getNextStartedActivityForResult().intent;
        PersonInfoWeightActivity weight = Robolectric.buildActivity(PersonInfoWeightActivity.class, toWeight).setup().get();
        grid(weight).findViewHolderForAdapterPosition(grid(weight).getSelectedPosition()).itemView.performClick();

        // Choosing a weight starts the upload, and the screen finishes only after the server
        // replies, so the test waits.
        runUntil(weight::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(weight).getResultCode());
        // The upload posts exactly one event, with value 3.
        assertEquals(List.of(3), events);
        assertTrue(UserPrefs.INSTANCE.isAddBodyInfo());
        assertEquals(2, UserPrefs.INSTANCE.getGender());
        assertEquals(165, UserPrefs.INSTANCE.getHeight());
        assertEquals(60f, UserPrefs.INSTANCE.getWeight(), 0f);

        // Results are handed back by hand, because each activity here was built on its own. Height
        // finishes on RESULT_OK from weight, and its own result code is then passed on to sex,
        // which finishes too.
        shadowOf(height).receiveResult(toWeight, Activity.RESULT_OK, null);
        assertTrue(height.isFinishing());
        shadowOf(sex).receiveResult(toHeight, shadowOf(height).getResultCode(), null);
        assertTrue(sex.isFinishing());
    }

    @Test
    public void heightAndWeightPreselectTheStoredValuesOr165And60WhenUnset() {
        // A height or weight of zero counts as unset, so the defaults 165 and 60 are selected.
        UserPrefs.INSTANCE.setHeight(0);
        UserPrefs.INSTANCE.setWeight(0f);
        assertEquals("165", selected(Robolectric.buildActivity(PersonInfoHeightActivity.class).setup().get()));
        assertEquals("60", selected(Robolectric.buildActivity(PersonInfoWeightActivity.class).setup().get()));

        UserPrefs.INSTANCE.setHeight(182);
        UserPrefs.INSTANCE.setWeight(71.5f);
        assertEquals("182", selected(Robolectric.buildActivity(PersonInfoHeightActivity.class).setup().get()));
        // The stored weight 71.5 shows as "71", so the grid takes its whole part and does not
        // round up.
        assertEquals("71", selected(Robolectric.buildActivity(PersonInfoWeightActivity.class).setup().get()));
    }
}
