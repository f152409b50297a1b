/*
 * Plays courses from the stub server through the course player under a paused main looper, timing
 * every assertion by looper time. host() sets one-second sounds, the AVC codec and the surface
 * manager's context. openFromDetail makes the user VIP, opens course detail, waits for its menu
 * row, presses start and builds the player from the intent detail started. close() tears down the
 * activity and the surface manager. run() advances looper time, press() delivers remote keys to
 * the top dialog or the player, and reports() reads saved reports back through the API.
 */
package com.cyravia;

import static com.GarreRel.StubServerRule.nextStarted;
import static com.GarreRel.StubServerRule.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import com.cyravia.player.CoursePlayerActivity;
import com.GarreRel.HostCodecs;
import com.evmelia.AccountFlow;
import com.evmelia.api.SmartTvApiHolder;
import com.evmelia.entity.ReportEntity;
import com.evmelia.entity.TvReportEntity;
import com.fenribex.f.PlayerSurfaceManager;
import com.google.android.exoplayer2.Player;
import com.kk.player.services.PlaybackController;
import com.zenrirex.ui.DetailActivity;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The course player on a course that course detail downloaded (C1005: action 深呼吸 = name, 3-2-1 ready,
 * 4 counts; action 猫式伸展 = name, 60 counts; every count a 1 s placeholder sound, 6 kcal a minute).
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayerTest {
    /**
     * Set by openFromDetail or by the empty-code test; stays null when a test fails before that
     * point, which close() tolerates.
     */
    private CoursePlayerActivity player;
    private ActivityController<CoursePlayerActivity> controller;

    @Before
    public void host() {
        // the host's side: Robolectric's MediaPlayer plays each served placeholder sound for one second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        HostCodecs.install();
        // Set before any player is built so its surfaces have a context; close() releases it
        // again.
        PlayerSurfaceManager.setAppContext(RuntimeEnvironment.getApplication());
    }

    /** A VIP user starts the course in course detail; its download opens the player. */
    private void openFromDetail(String course) throws Exception {
        AccountFlow.becomeVip();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("code", course).putExtra("subjectId", "")).setup().get();
        // Ready once the menu row's second child holds two views; the start button is clicked only
        // after that layout appears.
        runUntil(() -> {
            ViewGroup row = detail.findViewById(com.zenrirex.R.id.hcv_item_home_menu);
            return row != null && row.getChildCount() > 1 && ((ViewGroup) row.getChildAt(1)).getChildCount() == 2;
        });
        detail.findViewById(com.zenrirex.R.id.tvStartTrain).performClick();
        // nextStarted waits through the course download until detail starts the player. The
        // controller is kept so close() can run the full teardown.
        player = (controller = Robolectric.buildActivity(CoursePlayerActivity.class, nextStarted(detail)).setup()).get();
    }

    @After
    public void close() {
        // finish only marks the activity as finishing; the controller then drives pause, stop and
        // destroy.
        if (player != null) player.finish();
        if (controller != null) controller.pause().stop().destroy(); // releases its players (ExoPlayer's threads)
        PlayerSurfaceManager.release();
    }

    @Test
    public void aCourseFromDetailCountsDownThenPlaysTheFirstAction() throws Exception {
        openFromDetail("C1005");
        assertEquals("深呼吸", dialogText(R.id.actionTvName));
        assertEquals("", text(R.id.player_time));
        // Timeline: at 1.5 s the action view is still hidden. The next three seconds show 3, 2 and
        // 1, and at 4.5 s the first action plays at count 1 of 4.
        run(1500);
        assertTrue(!player.findViewById(R.id.playerAction).isShown());
        for (int count : new int[]{R.mipmap.count_down_3, R.mipmap.count_down_2, R.mipmap.count_down_1}) {
            // getCreatedFromResId tells which countdown image the background was made from.
            assertEquals(count, shadowOf(dialog().findViewById(R.id.countDownIv).getBackground()).getCreatedFromResId());
            run(1000);
        }
        assertTrue(player.findViewById(R.id.playerAction).isShown());
        assertEquals("深呼吸", text(R.id.action_name_tv));
        assertTrue(!dialog().isShowing());
        assertEquals("1/4", text(R.id.playerNumber) + text(R.id.playerNumberTotle));
    }

    @Test
    public void theRepetitionsOfASectionAdvanceTheAction() throws Exception {
        openFromDetail("C1005");
        // Counts tick once a second after the 4.5 s intro: 2/4 at 5.5 s and 4/4 at 7.5 s. The
        // second action's name dialog shows at 8.5 s, and its count 1/60 at 9.5 s.
        run(5500);
        assertEquals("2/4", text(R.id.playerNumber) + text(R.id.playerNumberTotle));
        run(2000);
        assertEquals("4/4", text(R.id.playerNumber) + text(R.id.playerNumberTotle));
        run(1000);
        assertEquals("猫式伸展", dialogText(R.id.actionTvName));
        run(1000);
        assertEquals("1/60", text(R.id.playerNumber) + text(R.id.playerNumberTotle));
    }

    /** C1001's 体侧伸展 counts its 2 repetitions by its video: each end of the 2 s clip counts one, the last ends the course. */
    @Test
    public void aVideoCountedSectionCountsEachEndOfItsClipThenMovesOn() throws Exception {
        openFromDetail("C1001");
        runUntil(() -> "2/2".equals(text(R.id.playerNumber) + text(R.id.playerNumberTotle)));
        assertTrue(!player.isFinishing());
        runUntil(player::isFinishing);
    }

    @Test
    public void caloriesAccumulateEachSecondAtTheUnitsRate() throws Exception {
        openFromDetail("C1005");
        // Milestones in looper time: nothing shown at 12.5 s, 1 by 13.5 s and 2 by 25.5 s. At 6
        // kcal a minute, each further kcal takes 10 s of counted time.
        run(12500);
        assertEquals("", text(R.id.playerKcal));
        run(1000);
        assertEquals("1", text(R.id.playerKcal));
        run(12000);
        assertEquals("2", text(R.id.playerKcal));
    }

    @Test
    public void rightAndLeftSkipToTheNextAndPreviousAction() throws Exception {
        openFromDetail("C1005");
        run(5000);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("猫式伸展", dialogText(R.id.actionTvName));
        Thread.sleep(1300); // the player takes one skip per 1.2 s
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("深呼吸", dialogText(R.id.actionTvName));
        Thread.sleep(1300);
        press(KeyEvent.KEYCODE_DPAD_LEFT); // at the first action it replays it, on the one running clock
        // After about 8 s of looper time the clock reads 00:07, so neither the skips nor the
        // replay restarted it from zero.
        run(3000);
        assertEquals("00:07", text(R.id.player_time));
    }

    @Test
    public void exitingUnderAMinuteSavesNothing() throws Exception {
        openFromDetail("C1005");
        // 20 s is under the one-minute threshold, so exiting starts no report screen and the
        // server's report list stays empty.
        run(20000);
        exit();
        assertTrue(player.isFinishing());
        assertNull(shadowOf(player).getNextStartedActivity());
        assertEquals(0, reports().size());
    }

    @Test
    public void exitingAfterAMinuteSavesAReportAndOpensIt() throws Exception {
        openFromDetail("C1005");
        // 61.5 s of looper time puts the course clock at exactly 01:00.
        run(61500);
        assertEquals("01:00", text(R.id.player_time));
        exit();
        Intent next = nextStarted(player);
        assertEquals("com.evmelia.ui.activity.ReportDetailActivity", next.getComponent().getClassName());
        TvReportEntity report = reports().get(0).tvReport;
        // The report screen receives the saved report's id, and the kcal value of 6 matches one
        // minute at 6 a minute.
        assertEquals(next.getStringExtra("intent_id"), report.id);
        assertEquals("睡前放松", report.couseName);
        assertEquals("6", report.kcal);
    }

    /** OK opens the stop panel; OK on its middle icon continues: clock and kcal run on, and the course still ends in a report. */
    @Test
    public void okPausesAndContinuingRunsTheClockOnToAReport() throws Exception {
        openFromDetail("C1005");
        run(14500);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(dialog().findViewById(R.id.playerStop).isShown());
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        // Continuing puts the music ExoPlayer back into play-when-ready.
        assertTrue(music().getPlayWhenReady());
        String time = text(R.id.player_time);
        run(12000);
        assertEquals("2", text(R.id.playerKcal));
        assertTrue(!time.equals(text(R.id.player_time)));
        // Another 60 s runs past the course's last count, so the player opens the report screen.
        run(60000);
        assertEquals("com.evmelia.ui.activity.ReportDetailActivity", nextStarted(player).getComponent().getClassName());
    }

    /** OK opens the stop panel; picking next there plays the next action on the running clock and music. */
    @Test
    public void nextFromTheStopPanelRunsTheClockAndMusicOn() throws Exception {
        openFromDetail("C1005");
        run(5000);
        // Centre opens the stop panel, right moves to its next option, and centre picks it.
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("猫式伸展", dialogText(R.id.actionTvName));
        String time = text(R.id.player_time);
        run(3000);
        assertTrue(music().getPlayWhenReady());
        assertTrue(!time.equals(text(R.id.player_time)));
    }

    /** C1006 lists an empty unit before its unit, and its first section has no sounds: it still plays its clip twice and moves on. */
    @Test
    public void anEmptyUnitAndASectionWithoutSoundsStillPlay() throws Exception {
        openFromDetail("C1006");
        runUntil(() -> "2/2".equals(text(R.id.playerNumber) + text(R.id.playerNumberTotle)));
        runUntil(player::isFinishing);
    }

    /** C1007 ends in a rest section (type 2) of two clips: its count does not jump on at a clip's end, and the course ends. */
    @Test
    public void aRestSectionsClipEndDoesNotJumpItsCount() throws Exception {
        openFromDetail("C1007");
        runUntil(() -> "1/6".equals(text(R.id.playerNumber) + text(R.id.playerNumberTotle)));
        // The assertion inside the condition checks 1/6 at every 50 ms poll until the player
        // finishes, so any jump at a clip's end fails at once.
        runUntil(() -> {
            assertEquals("1/6", text(R.id.playerNumber) + text(R.id.playerNumberTotle));
            return player.isFinishing();
        });
    }

    @Test
    public void theCoursesMusicReachesReady() throws Exception {
        openFromDetail("C1005");
        Player music = music();
        // Reaching STATE_READY needs looper time, because ExoPlayer reports its state changes on
        // the main thread.
        runUntil(() -> music.getPlaybackState() == Player.STATE_READY);
    }

    /** The ExoPlayer under the controller's music player. */
    private Player music() {
        // Reads three private fields by name: player in the activity, musicDecoder in the music
        // player, and player inside that. Renaming any of them breaks this at run time, not at
        // compile time.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(
                ReflectionHelpers.<PlaybackController>getField(player, "player").musicPlayer, "musicDecoder"), "player");
    }

    @Test
    public void anEmptyCourseCodeSaysDataErrorAndCloses() {
        // finish() in onCreate: the activity goes no further than create
        player = Robolectric.buildActivity(CoursePlayerActivity.class, new Intent().putExtra("course_code", "")).create().get();
        assertEquals("数据错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    /** Back opens the exit panel; left picks leaving, center confirms. */
    private void exit() {
        press(KeyEvent.KEYCODE_BACK);
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** A remote key goes to the dialog on top, else to the player. */
    private void press(int keyCode) {
        // Only ACTION_DOWN is sent, never ACTION_UP, so the handlers under test must act on key
        // down.
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        Dialog top = ShadowDialog.getLatestDialog();
        // Uses the latest dialog only while it is showing; a dismissed dialog would otherwise
        // swallow the key.
        if (top != null && top.isShowing()) top.dispatchKeyEvent(down);
        else player.dispatchKeyEvent(down);
        // idle() runs everything already due without moving the clock, so the key's effects appear
        // before the next assertion but no count ticks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays on for the given time: the main looper's clock carries the one-second tick and the sounds. */
    private static void run(long millis) {
        // Advances in 100 ms steps so timed tasks run at their due times and in order; run(1500),
        // for example, is 15 steps. There is no real sleep, unlike StubServerRule.idle, so
        // background threads get no extra time here.
        for (long t = 0; t < millis; t += 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String dialogText(int id) {
        // Fails if the latest dialog has been dismissed, instead of reading a stale view.
        assertTrue(dialog().isShowing());
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    private static List<ReportEntity> reports() {
        // blockingFirst waits on the test thread for the API call's first emission.
        return SmartTvApiHolder.getApi().getReportList().blockingFirst().data;
    }
}
