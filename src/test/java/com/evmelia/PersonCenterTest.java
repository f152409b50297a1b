/*
 * Drives the person-centre screen of a signed-in account against the stub server, checking its
 * profile texts, logout, the cache-clearing dialog, the update check and the tiles that start
 * other screens. Every test begins in openSignedIn, which signs in through AccountFlow, registers
 * a listener on the EventBusHub singleton that records each event value into events, and waits for
 * the root layout to become visible before anything is read. tearDown unregisters that same
 * listener so no test's events reach another's list. The update test changes server state through
 * control and puts it back in a finally block.
 */
package com.evmelia;

import static com.GarreRel.StubServerRule.control;
import static com.GarreRel.StubServerRule.dialogShowing;
import static com.GarreRel.StubServerRule.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import com.evmelia.ui.activity.LoginActivity;
import com.evmelia.ui.activity.PersonCenterActivity;
import com.fenribex.f.EventBusHub;
import com.fenribex.util.UserPrefs;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The person centre against the stub server: profile, logout, clear cache, check update, the tiles. */
@RunWith(RobolectricTestRunner.class)

public class PersonCenterTest {
    /**
     * Event values received since setup, in arrival order; the logout test expects exactly one,
     * the value 2.
     */
    private final List<Integer> events = new ArrayList<>();
    /**
     * Held in a field so tearDown can unregister the same instance that was registered.
     */
    private final EventBusHub.MainEventListener listener = e -> events.add(e.value);
    private PersonCenterActivity centre;

    @Before
    public void openSignedIn() throws Exception {
        // Signs in before the screen is built, so the screen starts as a signed-in account.
        AccountFlow.signIn();
        EventBusHub.getInstance().register(listener);
        centre = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        // Waits on rlParent's visibility, not a fixed delay, because the assertions read texts
        // that are filled in asynchronously.
        runUntil(() -> centre.findViewById(R.id.rlParent).getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() {
        EventBusHub.getInstance().unregister(listener);
    }

    /**
     * Reads the current text of a view by id; a view that is not a TextView fails with a
     * ClassCastException.
     */
    private String text(int id) {
        return ((TextView) centre.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSignedInUserAndLogoutSendsHomesGateToLoginAgain() {
        assertTrue(text(R.id.tvNickName).startsWith("健身用户"));
        // The shown code must equal the one sign-in stored in UserPrefs, behind its label.
        assertEquals("ID：" + UserPrefs.INSTANCE.getUserCode(), text(R.id.tvUserCode));
        assertEquals("0", text(R.id.tvCourseCount));
        assertEquals("开通会员，畅练全部课程", text(R.id.tvVipTip));
        assertEquals("v1.0", text(R.id.tvVersionName));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.ivBottom).getVisibility());

        // Logout must do three things together: finish the screen, post exactly one event with
        // value 2, and leave UserPrefs signed out.
        centre.findViewById(R.id.tvLoginOut).performClick();
        assertTrue(centre.isFinishing());
        assertEquals(List.of(2), events);
        assertFalse(UserPrefs.INSTANCE.isLoggedIn());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsOpensLoginInsteadOfCrashing() {
        AccountFlow.forgetSession();
        PersonCenterActivity again = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it
        // with getNextStartedActivity.
        runUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserPrefs.INSTANCE.isLoggedIn());
    }

    @Test
    public void clearCacheShowsTheFolderSizeAndEmptiesItOnConfirm() throws Exception {
        // the screen's folder, fixed when its class loaded (/sdcard/kkvideo/)
        File cache = new File((String) ReflectionHelpers.getStaticField(PersonCenterActivity.class, "CACHE_DIR"));
        // mkdirs makes the write below succeed even when the folder is missing; 2048 zero bytes
        // must be reported in the dialog as 2.0KB.
        cache.mkdirs();
        Files.write(new File(cache, "a.ts").toPath(), new byte[2048]);

        centre.findViewById(R.id.rlClearCache).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(com.fenribex.R.id.tv_content)).getText().toString().contains("2.0KB"));
        dialog.findViewById(com.fenribex.R.id.tv_confirm).performClick();
        // After confirming, the folder must still exist but hold no files; if the folder itself
        // were removed, listFiles would return null and this line would throw.
        assertEquals(0, cache.listFiles().length);
    }

    @Test
    public void checkUpdateOffersANewerBuildAndOtherwiseSaysUpToDate() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // With build=1 the check reports the app as current; build=2 below offers a newer build,
        // whose dialog must name v1.2 and show the start-update button.
        control("setUpdate?build=1");
        centre.findViewById(R.id.rlCheckUpdate).performClick();
        runUntil(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        control("setUpdate?build=2");
        try {
            AccountFlow.advance(1);
            centre.findViewById(R.id.rlCheckUpdate).performClick();
            Dialog dialog = dialogShowing();
            assertTrue(((TextView) dialog.findViewById(com.fenribex.R.id.tv_content)).getText().toString().contains("v1.2"));
            assertEquals("开始更新", ((TextView) dialog.findViewById(com.fenribex.R.id.tv_confirm)).getText().toString());
        } finally {
            // Puts build=1 back even when an assertion fails, so the update state set in this test
            // doesn't carry into later tests.
            control("setUpdate?build=1");
        }
    }

    @Test
    public void theTilesOpenReportsBodyInfoAndMembership() {
        centre.findViewById(R.id.rlMyReport).performClick();
        // Each tile is checked only by the class name of the started intent, compared as a string.
        assertEquals("com.evmelia.ui.activity.ReportListActivity", shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        AccountFlow.advance(1);
        centre.findViewById(R.id.tvEditPersonInfo).performClick();
        assertEquals("com.evmelia.ui.activity.PersonInfoSexActivity", shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        AccountFlow.advance(1);
        centre.findViewById(R.id.ivBottom).performClick();
        assertEquals("com.evmelia.ui.activity.OpenMembershipActivity", shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }
}
