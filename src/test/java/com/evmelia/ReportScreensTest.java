package com.evmelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.leanback.widget.HorizontalGridView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evmelia.api.SmartTvApiHolder;
import com.evmelia.ui.activity.ReportDetailActivity;
import com.evmelia.ui.activity.ReportListActivity;
import com.evmelia.ui.activity.ShareActivity;
import com.fenribex.entity.Responses;
import com.fenribex.entity.UserInfoEntity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/**
 * J19-J21: reports saved on the stub server through report/saveReport (the players' endpoint) are listed,
 * opened and shared by the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {

    private String host;
    private String session;

    @Before
    public void signIn() throws Exception {
        // one server per JVM: SmartTvApiHolder keeps the Retrofit built for the first api.host
        host = System.getProperty("api.host");
        if (host == null) {
            host = StubServer.start(0).baseUrl();
            System.setProperty("api.host", host);
        }
        // a fresh user each test, signed in through the app's client so its cookie jar holds the session
        String code = SmartTvApiHolder.getApi().getLoginCode().blockingFirst().data.wechatCode;
        http("GET", "/control/confirmScan?code=" + code, null);
        Responses<UserInfoEntity> status = SmartTvApiHolder.getApi().getLoginStatus(code).blockingFirst();
        session = status.data.SESSION;
    }

    private String http(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(host + path).openConnection();
        c.setRequestMethod(method);
        if (session != null) c.setRequestProperty("Cookie", "SESSION=" + session);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Saves a report as a player does and returns its id. */
    private String saveReport(int type, String level) throws Exception {
        return saveReport(type, level, 8);
    }

    private String saveReport(int type, String level, int unitsDone) throws Exception {
        JSONObject body = new JSONObject();
        body.put("courseCode", "C1001");
        body.put("duration", "480");
        body.put("kcal", "40");
        body.put("unitCount", "10");
        body.put("currentUnitNumber", String.valueOf(unitsDone));
        body.put("level", level);
        body.put("type", type);
        return JSON.parseObject(http("POST", "/tv/report/saveReport", body.toJSONString()))
                .getJSONObject("data").getString("id");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Activity detail(String id) throws InterruptedException {
        Intent intent = new Intent().putExtra("intent_id", id);
        Activity a = Robolectric.buildActivity(ReportDetailActivity.class, intent).setup().get();
        waitFor(() -> a.findViewById(R.id.llParent).getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void listShowsSavedReportAndClickOpensItsDetail() throws Exception {
        String id = saveReport(1, "");
        Activity list = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        HorizontalGridView grid = list.findViewById(R.id.vg_report_list);
        waitFor(() -> grid.getChildCount() == 1);

        View item = grid.getChildAt(0);
        assertEquals("晨间唤醒", ((TextView) item.findViewById(R.id.mTextName)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.llData).getVisibility());
        item.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("intent_id"));
    }

    @Test
    public void emptyListShowsEmptyView() throws Exception {
        Activity list = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        waitFor(() -> list.findViewById(R.id.rlEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.vg_report_list).getVisibility());
    }

    @Test
    public void detailShowsSavedReportAndHidesShareTheServerDoesNotAllow() throws Exception {
        Activity a = detail(saveReport(1, ""));
        assertEquals("晨间唤醒", text(a, R.id.tvTitle));
        assertEquals("80", text(a, R.id.tvScore));
        assertEquals("08:00", text(a, R.id.tvTime));
        assertEquals("40", text(a, R.id.tvCal));
        assertEquals(View.GONE, a.findViewById(R.id.tvShare).getVisibility());
    }

    @Test
    public void eachReportTypeShowsItsFields() throws Exception {
        Activity units = detail(saveReport(1, ""));
        assertEquals("8/10", text(units, R.id.tvCount));
        assertEquals("组数/个", text(units, R.id.tvCountTip));
        assertEquals(R.mipmap.ic_report_detail_count, shadowOf(((ImageView) units.findViewById(R.id.ivCount)).getDrawable()).getCreatedFromResId());
        for (int type : new int[]{2, 3}) {
            Activity level = detail(saveReport(type, "K2"));
            assertEquals("K2", text(level, R.id.tvCount));
            assertEquals("运动强度", text(level, R.id.tvCountTip));
            assertEquals(R.mipmap.ic_report_detail_count2, shadowOf(((ImageView) level.findViewById(R.id.ivCount)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void aCompletedReportIsSharedAsALocallyDrawnQrCode() throws Exception {
        String id = saveReport(1, "", 10);
        Activity detail = detail(id);
        detail.findViewById(R.id.tvShare).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        String url = intent.getStringExtra("intent_url");
        assertEquals(host + "/share/report?id=" + id, url);
        Activity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.ivCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(url, new QRCodeReader().decode(image, java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
    }

    @Test
    public void emptyReportIdOrShareUrlClosesTheScreen() {
        Activity noId = Robolectric.buildActivity(ReportDetailActivity.class).setup().get();
        assertEquals("数据错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(noId.isFinishing());
        Activity noUrl = Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("intent_url", "")).setup().get();
        assertTrue(noUrl.isFinishing());
    }
}
