/*
 * Tests the online-course subject page, its course player and the play list under Robolectric
 * against the stub server, starting every test with a freshly signed-in user who is not VIP.
 * open() builds OnlineActivity with an "id" extra and waits for the grid to hold the expected
 * number of courses. startPlayer() clicks the start button and returns the intent it launched, and
 * the player tests build PlayerActivity from that intent. The shared player view moves between the
 * subject page and the player and is released after each test. end() imitates the end of the
 * course video so no test has to wait ten minutes.
 */
package com.zenrirex;

import static com.GarreRel.StubServerRule.dialogTexts;
import static com.GarreRel.StubServerRule.nextStarted;
import static com.GarreRel.StubServerRule.runUntil;
import static com.GarreRel.StubServerRule.server;
import static com.GarreRel.StubServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.evmelia.AccountFlow;
import com.evmelia.api.SmartTvApiHolder;
import com.evmelia.entity.ReportDetailEntity;
import com.fenribex.f.PlayerSurfaceManager;
import com.fenribex.widget.PlayerSurfaceView;
import com.google.android.exoplayer2.Player;
import com.zenrirex.entity.OnlineCourseEntity;
import com.zenrirex.ui.OnlineActivity;
import com.zenrirex.ui.PlayListActivity;
import com.zenrirex.ui.PlayerActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Online courses, their player and the play list against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class OnlineCourseTest {
    /**
     * The dialog text for a non-VIP tap on a locked course; tests look for it with contains()
     * among the dialog's texts.
     */
    private static final String LOCKED = "您暂不是会员，请开通\n超级尊享VIP即可观看";
    private String base;

    /** A fresh user, signed in through the app's login. */
    @Before
    public void signIn() throws Exception {
        base = server();
        PlayerSurfaceManager.setAppContext(RuntimeEnvironment.getApplication());
        // Sign-in runs after server(); VIP is not set here, and the tests that need it call
        // becomeVip() themselves.
        AccountFlow.signIn();
    }

    @After
    public void releasePlayer() {
        PlayerSurfaceManager.release();
    }

    @Test
    public void subjectShowsItsCoursesPreviewsTheFirstAndStartsItsPlayer() {
        // Subject V1 serves 3 courses, so open() waits until the grid has exactly 3 children.
        ActivityController<OnlineActivity> controller = open("V1", 3);
        OnlineActivity online = controller.get();
        assertEquals("瑜伽视频课", text(online, R.id.tvName));
        assertEquals("K1 入门", text(online, R.id.tvLevel));
        assertEquals("3", text(online, R.id.tvEpisodeNumberStr));
        PlayerSurfaceView player = PlayerSurfaceManager.createPlayerView();
        assertSame(online.findViewById(R.id.videoView), player.getParent());
        // The shared player on the subject page already holds the 10-minute clip as its current
        // media item, as a preview of the first course.
        assertEquals(base + "/files/placeholder-10min.mp4", player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        ViewGroup grid = online.findViewById(R.id.horizontalGridView);
        // With 3 courses, children 0 and 2 share a top, so all three sit in one row; compare the
        // five-course test, where children 0 and 1 have different tops.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        // The first course, the chosen one, has its name drawn in onlineDetailRed.
        assertEquals(ContextCompat.getColor(online, R.color.onlineDetailRed),
                ((TextView) grid.getChildAt(0).findViewById(R.id.tvName)).getCurrentTextColor());

        online.findViewById(R.id.tvDescription).performClick();
        assertEquals(List.of("瑜伽视频课", "跟着视频一步步练瑜伽。"), dialogTexts());

        Intent intent = startPlayer(online);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The start button launches the first course, "第一课 呼吸", passed as a parcelable entity
        // together with an attr extra and a cover image address.
        assertEquals("第一课 呼吸", ((OnlineCourseEntity) intent.getParcelableExtra("entity")).name);
        assertNotNull(intent.getParcelableExtra("attr"));
        assertEquals(base + "/files/placeholder.png", intent.getStringExtra("imgUrl"));

        // Building the player takes the shared view away from the subject page's videoView.
        Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        assertNotSame(online.findViewById(R.id.videoView), player.getParent());
        // Pausing and resuming the subject page puts the shared view back under its videoView,
        // which the next line checks.
        controller.pause().resume();
        assertSame(online.findViewById(R.id.videoView), player.getParent());
    }

    @Test
    public void emptyIdSaysDataErrorAndCloses() {
        // An empty id is rejected during setup with the "数据错误！" (data error) toast, and the page
        // finishes.
        Activity online = Robolectric.buildActivity(OnlineActivity.class, new Intent().putExtra("id", "")).setup().get();
        assertEquals("数据错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(online.isFinishing());
    }

    @Test
    public void lockedCourseOffersMembershipAndStaysUnchosen() {
        OnlineActivity online = open("V1", 3).get();
        // Child 1 is a locked course; its ivGif view is visible, while the free first course is
        // the one chosen.
        View locked = ((ViewGroup) online.findViewById(R.id.horizontalGridView)).getChildAt(1);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.ivGif).getVisibility());
        locked.performClick();
        assertTrue(dialogTexts().contains(LOCKED));
        // After the locked tap, the start button still launches the first course, so the tap did
        // not change the choice.
        assertEquals("第一课 呼吸", ((OnlineCourseEntity) startPlayer(online).getParcelableExtra("entity")).name);
    }

    @Test
    public void moreThanFourCoursesFillTwoRows() {
        // With 5 courses, children 0 and 1 have different tops: the grid fills two rows and places
        // consecutive courses in different rows, unlike the single row of V1's 3.
        ViewGroup grid = open("V2", 5).get().findViewById(R.id.horizontalGridView);
        assertNotEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
    }

    @Test
    public void aSubjectWithoutACourseListShowsItsDetailAndAnEmptyGrid() {
        // an exception in a server answer's callback goes to the thread's handler, which ends the app on a device
        List<Throwable> crashes = new ArrayList<>();
        // The old handler is kept so the finally block can put it back, and later tests on this
        // thread keep the usual crash behaviour.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // V3 is opened without open(): a wait for 0 grid children would be met at once, before
            // any answer arrives, so the test waits for llParent to become visible instead.
            OnlineActivity online = Robolectric.buildActivity(OnlineActivity.class, new Intent().putExtra("id", "V3")).setup().get();
            runUntil(() -> online.findViewById(R.id.llParent).getVisibility() == View.VISIBLE);
            // One more second lets any callback still queued run, so a late exception would reach
            // crashes before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("即将上线", text(online, R.id.tvName));
            assertEquals(0, ((ViewGroup) online.findViewById(R.id.horizontalGridView)).getChildCount());
            // The handler collected nothing, so none of the answer callbacks threw.
            assertEquals(List.of(), crashes);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void playerCountsKcalAndBackPausesWithTheDialogWhoseExitClosesEarlyWithoutReport() {
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, startPlayer(open("V1", 3).get())).setup().get();
        assertEquals(View.VISIBLE, player.findViewById(R.id.kcalView).getVisibility());
        // Sixty seconds of looper time pass with the course playing; the kcal view must by then
        // show at least 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(Integer.parseInt(text(player, R.id.tvKCalConsume)) >= 2);

        // Back pauses playback (playWhenReady false) and opens a dialog with the course name,
        // "继续训练" (continue) and "结束训练" (end).
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(PlayerSurfaceManager.createPlayerView().getPlayer().getPlayWhenReady());
        assertEquals(List.of("第一课 呼吸", "继续训练", "结束训练"), dialogTexts());
        // tv_cancel comes from the com.fenribex resources; clicking it finishes the player and
        // starts no report screen.
        ShadowDialog.getLatestDialog().findViewById(com.fenribex.R.id.tv_cancel).performClick();
        assertTrue(player.isFinishing());
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void vipAtTheEndAfterHalfTheCourseSavesAType3ReportAndOpensIt() throws Exception {
        AccountFlow.becomeVip();
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, startPlayer(open("V1", 3).get())).setup().get();
        // 155 s of looper time is 02:35 of training, which the duration check below compares with
        // "02:30".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(155));
        end();

        Intent report = nextStarted(player);
        assertEquals("com.evmelia.ui.activity.ReportDetailActivity", report.getComponent().getClassName());
        // The report is read back from the stub server by the id the report screen was opened
        // with; blockingFirst() waits for the answer.
        ReportDetailEntity saved = SmartTvApiHolder.getApi().getReportInfoById(report.getStringExtra("intent_id")).blockingFirst().data;
        assertEquals(3, saved.type);
        assertEquals("第一课 呼吸", saved.couseName);
        // compareTo is a string comparison, so it follows time order only while both strings are
        // zero-padded mm:ss: "02:35" compares after "02:30".
        assertTrue(saved.durationStr.compareTo("02:30") >= 0);
    }

    @Test
    public void nonVipAtTheEndGetsTheMembershipPrompt() {
        // A signed-in user without VIP reaches the end and gets the membership prompt instead of a
        // report.
        Robolectric.buildActivity(PlayerActivity.class, startPlayer(open("V1", 3).get())).setup();
        end();
        assertTrue(dialogTexts().contains("您暂不是会员，开通\n超级尊享VIP即可观看全部"));
    }

    @Test
    public void playListShowsItsLayout() {
        // The play list opens without extras.
        Activity list = Robolectric.buildActivity(PlayListActivity.class).setup().get();
        assertNotNull(list.findViewById(R.id.horizontalGridView));
    }

    /** Opens the subject as the home page does (extra "id") and waits for its course grid. */
    private static ActivityController<OnlineActivity> open(String id, int courses) {
        ActivityController<OnlineActivity> online = Robolectric.buildActivity(OnlineActivity.class, new Intent().putExtra("id", id)).setup();
        // The grid count must be exactly the expected one, so a grid still filling in does not end
        // the wait early.
        runUntil(() -> ((ViewGroup) online.get().findViewById(R.id.horizontalGridView)).getChildCount() == courses);
        return online;
    }

    private static Intent startPlayer(OnlineActivity online) {
        // Returns the intent of the activity the start button launched, for a test to build
        // PlayerActivity from.
        online.findViewById(R.id.tvStartTrain).performClick();
        return nextStarted(online);
    }

    /** The served course video lasts 10 minutes: its end reaches the view through its own player listener. */
    private static void end() {
        // A new listener is made for the shared view and told directly that playback ENDED with
        // playWhenReady false; no playback time passes.
        new PlayerSurfaceView.PlayerEventListener(PlayerSurfaceManager.createPlayerView()).onPlayerStateChanged(false, Player.STATE_ENDED);
    }
}
