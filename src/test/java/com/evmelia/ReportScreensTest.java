/*
 * Saves reports on the stub server through the app's own API service, then builds the report list,
 * detail and share screens and checks what they show and which screens they start. saveReport is
 * the shared fixture: it fills an UpdateReportDataRequestEntity and blocks for the reply to get
 * the new report's id, which detail passes as intent_id. Since every test signs in a fresh user,
 * the list holds only reports saved within that same test. runUntil waits for asynchronous loads
 * instead of sleeping for a fixed time.
 */
package com.evmelia;

import static com.GarreRel.StubServerRule.decodeQr;
import static com.GarreRel.StubServerRule.runUntil;
import static com.GarreRel.StubServerRule.server;
import static com.GarreRel.StubServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.leanback.widget.HorizontalGridView;
import com.evmelia.ui.activity.ReportDetailActivity;
import com.evmelia.ui.activity.ReportListActivity;
import com.evmelia.ui.activity.ShareActivity;
import com.zenrirex.api.ApiServiceProvider;
import com.zenrirex.entity.UpdateReportDataRequestEntity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Reports saved on the stub server through report/saveReport (the players' endpoint) are listed,
 * opened and shared by the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {

    /** A fresh user each test. */
    @Before
    public void signIn() throws Exception {
        AccountFlow.signIn();
    }

    /** Saves a report through the app's report/saveReport, as a player does, and returns its id. */
    private static String saveReport(int type, String level, int unitsDone) {
        // Fixed values: 480 s, 40 kcal, 10 units; the detail test expects them shown as 08:00, 40
        // and unitsDone/10, and a score of 80 for 8 of 10 units.
        UpdateReportDataRequestEntity body = new UpdateReportDataRequestEntity();
        body.courseCode = "C1001";
        body.duration = "480";
        body.kcal = "40";
        body.unitCount = "10";
        body.currentUnitNumber = String.valueOf(unitsDone);
        body.level = level;
        body.type = type;
        // blockingFirst makes the save synchronous, so the report exists on the server before any
        // screen is built; data.id is the id the screens pass around.
        return ApiServiceProvider.getService().updateReportData(body).blockingFirst().data.id;
    }

    private static Activity detail(String id) throws InterruptedException {
        // intent_id is the same extra key the list's click is checked to pass on.
        Intent intent = new Intent().putExtra("intent_id", id);
        Activity a = Robolectric.buildActivity(ReportDetailActivity.class, intent).setup().get();
        // llParent turning visible marks the detail as loaded; reading texts earlier could see
        // empty views.
        runUntil(() -> a.findViewById(R.id.llParent).getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void listShowsSavedReportAndClickOpensItsDetail() throws Exception {
        String id = saveReport(1, "", 8);
        Activity list = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        HorizontalGridView grid = list.findViewById(R.id.vg_report_list);
        // Waits for exactly one child, the single report saved above for this fresh user.
        runUntil(() -> grid.getChildCount() == 1);

        View item = grid.getChildAt(0);
        assertEquals("晨间唤醒", ((TextView) item.findViewById(R.id.mTextName)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.llData).getVisibility());
        item.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), next.getComponent().getClassName());
        // The clicked item must carry the saved report's id, tying the list to the detail screen.
        assertEquals(id, next.getStringExtra("intent_id"));
    }

    @Test
    public void emptyListShowsEmptyView() throws Exception {
        Activity list = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        runUntil(() -> list.findViewById(R.id.rlEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.vg_report_list).getVisibility());
    }

    @Test
    public void detailShowsTheSavedReportWithItsTypesCountOrLevel() throws Exception {
        // Type 1 with 8 of 10 units: the count shows 8/10 and tvShare is gone, while the share
        // test's 10 of 10 report has it clickable.
        Activity a = detail(saveReport(1, "", 8));
        assertEquals("晨间唤醒", text(a, R.id.tvTitle));
        assertEquals("80", text(a, R.id.tvScore));
        assertEquals("08:00", text(a, R.id.tvTime));
        assertEquals("40", text(a, R.id.tvCal));
        assertEquals(View.GONE, a.findViewById(R.id.tvShare).getVisibility());
        assertEquals("8/10", text(a, R.id.tvCount));
        assertEquals("组数/个", text(a, R.id.tvCountTip));
        // getCreatedFromResId tells which mipmap was set, separating the count icon from the level
        // icon checked below.
        assertEquals(R.mipmap.ic_report_detail_count, shadowOf(((ImageView) a.findViewById(R.id.ivCount)).getDrawable()).getCreatedFromResId());

        // types 2 and 3 (the video and live players) show the level instead
        Activity level = detail(saveReport(2, "K2", 8));
        assertEquals("K2", text(level, R.id.tvCount));
        assertEquals("运动强度", text(level, R.id.tvCountTip));
        assertEquals(R.mipmap.ic_report_detail_count2, shadowOf(((ImageView) level.findViewById(R.id.ivCount)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aCompletedReportIsSharedAsALocallyDrawnQrCode() throws Exception {
        String id = saveReport(1, "", 10);
        Activity detail = detail(id);
        detail.findViewById(R.id.tvShare).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        String url = intent.getStringExtra("intent_url");
        // The share url is the server base plus the report id; decodeQr then reads the drawn
        // bitmap back and must yield exactly this url.
        assertEquals(server() + "/share/report?id=" + id, url);
        Activity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        assertEquals(url, decodeQr(((BitmapDrawable) ((ImageView) share.findViewById(R.id.ivCode)).getDrawable()).getBitmap()));
    }

    @Test
    public void emptyReportIdOrShareUrlClosesTheScreen() {
        // No extras at all: the screen shows the data-error toast and finishes instead of loading.
        Activity noId = Robolectric.buildActivity(ReportDetailActivity.class).setup().get();
        assertEquals("数据错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(noId.isFinishing());
        // An empty share url likewise finishes the share screen.
        Activity noUrl = Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("intent_url", "")).setup().get();
        assertTrue(noUrl.isFinishing());
    }
}
