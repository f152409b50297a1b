package com.zenrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.GarreRel.HostCodecs;
import com.GarreRel.StubServerRule;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenribex.entity.UserInfoEntity;
import com.fenribex.f.PlayerSurfaceManager;
import com.fenribex.util.UserPrefs;
import com.fenribex.widget.HomeListView2;
import com.fenribex.widget.PlayerSurfaceView;
import com.kk.player.services.course.FilmStore;
import com.zenrirex.ui.DetailActivity;
import com.zenrirex.ui.PreviewVideoActivity;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Course detail (J5) and its preview (J6) against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class CourseDetailTest {
    private static String base;

    /** The JVM's one server: the app keeps each API service it makes, with the host it was made for. */
    @BeforeClass
    public static void startServer() {
        base = StubServerRule.server();
    }

    @Before
    public void homeHasRun() {
        // HomeActivity hands the shared player its context before any course opens.
        PlayerSurfaceManager.setAppContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void releasePlayer() {
        PlayerSurfaceManager.release();
    }

    @Test
    public void detailShowsTheCourseWithTheFirstClipFreeAndSendsNonVipToMembership() {
        DetailActivity detail = open("C1001");
        assertEquals("晨间唤醒", text(detail, R.id.tvName));
        assertEquals("8分钟", text(detail, R.id.tvTime));
        assertEquals("开通会员", text(detail, R.id.tvStartTrain));
        assertEquals(List.of("最新", "最热"), texts(detail.findViewById(R.id.llTip), new ArrayList<>()));
        assertSame(detail.findViewById(R.id.videoView), PlayerSurfaceManager.createPlayerView().getParent());

        HomeListView2 row = detail.findViewById(R.id.hcv_item_home_menu);
        assertEquals("视频小节", ((TextView) row.getChildAt(0)).getText().toString());
        ViewGroup clips = (ViewGroup) row.getChildAt(1);
        clips.getChildAt(0).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        clips.getChildAt(1).performClick();
        assertTrue(dialogTexts().contains("您暂不是会员，请开通\n超级尊享VIP即可观看"));

        detail.findViewById(R.id.tvDescription).performClick();
        assertEquals(List.of("晨间唤醒", "轻柔拉伸，唤醒全身。"), dialogTexts());

        detail.findViewById(R.id.tvStartTrain).performClick();
        assertEquals("com.evmelia.ui.activity.OpenMembershipActivity", nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void vipStartDownloadsTheCourseAndOpensTheCoursePlayer() throws Exception {
        becomeVip();
        DetailActivity detail = open("C1001");
        assertEquals("开始训练", text(detail, R.id.tvStartTrain));
        detail.findViewById(R.id.tvStartTrain).performClick();

        Intent player = nextStarted(detail);
        assertEquals("com.cyravia.player.CoursePlayerActivity", player.getComponent().getClassName());
        assertEquals("C1001", player.getStringExtra("course_code"));
        assertEquals(2, FilmStore.getInstance().getFilms().size());
        assertTrue(PlayerSurfaceManager.isReleased());
    }

    @Test
    public void backDuringTheDownloadLeavesWithoutThePlayer() throws Exception {
        becomeVip();
        DetailActivity detail = open("C1002");
        detail.findViewById(R.id.tvStartTrain).performClick();
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        for (int i = 0; i < 40; i++) idle();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void emptyCodeSaysDataErrorAndCloses() {
        Activity detail = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("code", "")).setup().get();
        assertEquals("数据错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void previewPlaysTheClipAndOffersNonVipMembershipAtItsEnd() {
        HostCodecs.install();
        DetailActivity detail = open("C1002");
        detail.findViewById(R.id.rlVideo).performClick();
        Intent intent = nextStarted(detail);
        assertEquals(base + "/files/placeholder.mp4", intent.getStringExtra("intent_url"));

        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class, intent).setup().get();
        PlayerSurfaceView player = PlayerSurfaceManager.createPlayerView();
        assertSame(preview.findViewById(R.id.videoView), player.getParent());
        // the served 2 s clip plays to its end
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogTexts().contains("您暂不是会员，开通\n超级尊享VIP即可观看全部"));
    }

    private static DetailActivity open(String code) {
        Intent intent = new Intent().putExtra("code", code).putExtra("subjectId", "");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        waitFor(() -> {
            ViewGroup row = detail.findViewById(R.id.hcv_item_home_menu);
            return row != null && row.getChildCount() > 1 && ((ViewGroup) row.getChildAt(1)).getChildCount() == 2;
        });
        return detail;
    }

    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static void waitFor(BooleanSupplier done) {
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 200 && !ok; i++, ok = done.getAsBoolean()) idle();
        assertTrue(ok);
    }

    static void idle() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return texts(dialog.getWindow().getDecorView(), new ArrayList<>());
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /** Signs in by QR, orders a month, and the server's control call marks the order paid; the pay status then carries the user. */
    private static void becomeVip() throws Exception {
        String code = get("/tv/login/getLoginCode", null).getJSONObject("data").getString("wechatCode");
        get("/control/confirmScan?code=" + code, null);
        String session = get("/tv/login/getLoginStatus?wechatCode=" + code, null).getJSONObject("data").getString("SESSION");
        String order = get("/tv/pay/xiaomi?priceCode=VIP30", session).getJSONObject("data").getString("payCode");
        get("/control/markPaid?order=" + order, null);
        JSONObject status = get("/tv/pay/status?payCode=" + order, session);
        UserPrefs.INSTANCE.saveUserInfo(status.getJSONObject("data").toJavaObject(UserInfoEntity.class));
    }

    private static JSONObject get(String path, String session) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        if (session != null) c.setRequestProperty("Cookie", "SESSION=" + session);
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
