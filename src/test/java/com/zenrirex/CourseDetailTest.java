/*
 * Drives DetailActivity and PreviewVideoActivity under Robolectric against a stub server whose
 * base address each test takes from server(). Every test that shows a course opens it through
 * open(), then reads views, dialog texts and the next started intent. The shared player view from
 * PlayerSurfaceManager gets the application context before each test and is released after it, so
 * each test starts from the same player state. Tests cover the non-VIP detail, the VIP start with
 * its download, a back press during that download, an empty course code, and the preview played to
 * its end.
 */
package com.zenrirex;

import static com.GarreRel.StubServerRule.dialogTexts;
import static com.GarreRel.StubServerRule.idle;
import static com.GarreRel.StubServerRule.nextStarted;
import static com.GarreRel.StubServerRule.runUntil;
import static com.GarreRel.StubServerRule.server;
import static com.GarreRel.StubServerRule.text;
import static com.GarreRel.StubServerRule.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.database.dao.DownloadDao;
import com.GarreRel.HostCodecs;
import com.evmelia.AccountFlow;
import com.fenribex.f.PlayerSurfaceManager;
import com.fenribex.widget.HomeListView2;
import com.fenribex.widget.PlayerSurfaceView;
import com.kk.database.model.DownLoadEntity;
import com.kk.http.client.HttpClient;
import com.kk.player.services.course.FilmStore;
import com.zenrirex.ui.DetailActivity;
import com.zenrirex.ui.PreviewVideoActivity;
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

/** Course detail and its preview against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {
    /**
     * Server address from server(); the tests build expected file addresses from it, e.g. base +
     * "/files/placeholder.mp4".
     */
    private String base;

    @Before
    public void homeHasRun() {
        base = server();
        // HomeActivity hands the shared player its context before any course opens.
        PlayerSurfaceManager.setAppContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void releasePlayer() {
        // The player view is shared across activities and tests; releasing it here means the next
        // setAppContext starts it afresh. The VIP test also checks isReleased(), so a release left
        // over from an earlier test would hide a failure there.
        PlayerSurfaceManager.release();
    }

    @Test
    public void detailShowsTheCourseWithTheFirstClipFreeAndSendsNonVipToMembership() {
        // open() returns only once the clip row holds its two clips, so the lock checks below
        // never see a half-built row.
        DetailActivity detail = open("C1001");
        assertEquals("晨间唤醒", text(detail, R.id.tvName));
        assertEquals("8分钟", text(detail, R.id.tvTime));
        // A non-VIP user sees "开通会员" (open membership) on the start button; the VIP test expects
        // "开始训练" on the same view.
        assertEquals("开通会员", text(detail, R.id.tvStartTrain));
        assertEquals(List.of("最新", "最热"), texts(detail.findViewById(R.id.llTip), new ArrayList<>()));
        // createPlayerView() hands back the shared view, so this checks that the detail page hosts
        // that view in its videoView rather than a player of its own.
        assertSame(detail.findViewById(R.id.videoView), PlayerSurfaceManager.createPlayerView().getParent());

        HomeListView2 row = detail.findViewById(R.id.hcv_item_home_menu);
        assertEquals("视频小节", ((TextView) row.getChildAt(0)).getText().toString());
        // Child 0 of the row is its title and child 1 holds the clips, one child per clip.
        ViewGroup clips = (ViewGroup) row.getChildAt(1);
        // the first clip is free, the others are locked without VIP
        assertEquals(View.GONE, clips.getChildAt(0).findViewById(R.id.rlLock).getVisibility());
        assertEquals(View.VISIBLE, clips.getChildAt(1).findViewById(R.id.rlLock).getVisibility());
        clips.getChildAt(0).performClick();
        // No dialog may exist at this point, so the free clip's click is proven to open none;
        // Robolectric clears the latest dialog between tests.
        assertNull(ShadowDialog.getLatestDialog());
        clips.getChildAt(1).performClick();
        // contains() is used because dialogTexts() may hold more than this message, such as button
        // labels.
        assertTrue(dialogTexts().contains("您暂不是会员，请开通\n超级尊享VIP即可观看"));

        detail.findViewById(R.id.tvDescription).performClick();
        assertEquals(List.of("晨间唤醒", "轻柔拉伸，唤醒全身。"), dialogTexts());

        detail.findViewById(R.id.tvStartTrain).performClick();
        // The membership screen is checked by its class name as a string, since it lives in the
        // com.evmelia package.
        assertEquals("com.evmelia.ui.activity.OpenMembershipActivity", nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void vipStartDownloadsTheCourseAndOpensTheCoursePlayer() throws Exception {
        // VIP must be set before open(), because the button text and the clip locks are read when
        // the detail loads.
        AccountFlow.becomeVip();
        DetailActivity detail = open("C1001");
        assertEquals("开始训练", text(detail, R.id.tvStartTrain));
        ViewGroup clips = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.hcv_item_home_menu)).getChildAt(1);
        assertEquals(View.GONE, clips.getChildAt(1).findViewById(R.id.rlLock).getVisibility());
        detail.findViewById(R.id.tvStartTrain).performClick();

        Intent player = nextStarted(detail);
        assertEquals("com.cyravia.player.CoursePlayerActivity", player.getComponent().getClassName());
        assertEquals("C1001", player.getStringExtra("course_code"));
        // Both clips of C1001 are in FilmStore by the time the course player starts.
        assertEquals(2, FilmStore.getInstance().getFilms().size());
        // Opening the course player leaves the shared view released.
        assertTrue(PlayerSurfaceManager.isReleased());
    }

    @Test
    public void backDuringTheDownloadLeavesWithoutThePlayerAndCancelsIt() throws Exception {
        AccountFlow.becomeVip();
        DownloadDao dao = new DownloadDao(HttpClient.getInstance().context);
        String clip = base + "/files/placeholder.mp4";
        // Clears any rows for this address first, so the rows queried below can only come from
        // this test's download.
        dao.deleteByUrl(clip);
        DetailActivity detail = open("C1002");
        detail.findViewById(R.id.tvStartTrain).performClick();
        // Back is pressed straight after the start click, while the download is still running.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        // Waits until the download has written its rows; the assertion at the end reads them.
        runUntil(() -> !dao.queryByUrl(clip).isEmpty());
        // Two more seconds of idle time give a download that had not been cancelled the chance to
        // go on and start the player.
        idle(2000);
        assertNull(shadowOf(detail).getNextStartedActivity());
        // the cancel reaches the download while its files are still being probed: no chunk is fetched
        for (DownLoadEntity chunk : dao.queryByUrl(clip)) assertEquals(0, chunk.downloadedBytes);
    }

    @Test
    public void emptyCodeSaysDataErrorAndCloses() {
        // No wait is needed: the empty code is rejected during setup, which shows the toast
        // "数据错误！" (data error) and finishes the activity.
        Activity detail = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("code", "")).setup().get();
        assertEquals("数据错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void previewPlaysTheClipAndOffersNonVipMembershipAtItsEnd() {
        // Only this test plays a clip to its end, and only this test calls install() before
        // opening the course.
        HostCodecs.install();
        DetailActivity detail = open("C1002");
        // Clicking the video area starts the preview; its intent_url is the clip address served
        // under base.
        detail.findViewById(R.id.rlVideo).performClick();
        Intent intent = nextStarted(detail);
        assertEquals(base + "/files/placeholder.mp4", intent.getStringExtra("intent_url"));

        // The preview is built from the captured intent, so it gets exactly the extras the detail
        // page sent.
        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class, intent).setup().get();
        PlayerSurfaceView player = PlayerSurfaceManager.createPlayerView();
        // The same shared view now hangs under the preview's videoView.
        assertSame(preview.findViewById(R.id.videoView), player.getParent());
        // the served 2 s clip plays to its end
        runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogTexts().contains("您暂不是会员，开通\n超级尊享VIP即可观看全部"));
    }

    /**
     * Opens a course the way the tests expect, with the code and an empty subjectId. It waits
     * until the clip row exists, has both its title and clip children, and the clip group holds
     * exactly 2 clips, which both courses used here have.
     */
    private static DetailActivity open(String code) {
        Intent intent = new Intent().putExtra("code", code).putExtra("subjectId", "");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        runUntil(() -> {
            ViewGroup row = detail.findViewById(R.id.hcv_item_home_menu);
            // The getChildCount() > 1 check guards the getChildAt(1) cast while the row is still
            // empty.
            return row != null && row.getChildCount() > 1 && ((ViewGroup) row.getChildAt(1)).getChildCount() == 2;
        });
        return detail;
    }
}
