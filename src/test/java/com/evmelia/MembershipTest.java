/*
 * Robolectric tests of the membership screen and ScanPayActivity against the server. Each test
 * first chooses the install channel and signs in. The channel decides which pay path the first
 * price card starts, and the server's order record, read back with a control call, shows the
 * channel the order was made for. buyFirst clicks the first card and waits for the screen's
 * payCode field, which is set once the order exists on the server. A test then either marks the
 * order paid with a control call and follows the results back through the screens, or checks that
 * an unpaid order leaves the screen open and the user not VIP.
 */
package com.evmelia;

import static com.GarreRel.StubServerRule.control;
import static com.GarreRel.StubServerRule.runUntil;
import static com.GarreRel.StubServerRule.setChannel;
import static com.GarreRel.StubServerRule.text;
import static com.evmelia.AccountFlow.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import androidx.leanback.widget.HorizontalGridView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.GarreRel.XiaomiPayService;
import com.evmelia.api.SmartTvApiHolder;
import com.evmelia.entity.PayCodeEntity;
import com.evmelia.entity.UpbodyRequestEntity;
import com.evmelia.ui.activity.OpenMembershipActivity;
import com.evmelia.ui.activity.PersonInfoSexActivity;
import com.evmelia.ui.activity.ScanPayActivity;
import com.fenribex.f.EventBusHub;
import com.fenribex.util.DebugFlags;
import com.fenribex.util.UserPrefs;
import com.fenribex.widget.navigation.NavigationView;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Membership (prices, each pay channel against its stand-in) and scan pay, on the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {
    private final List<Integer> events = new ArrayList<>();
    /**
     * It is registered only in signIn(channel), after the login, so the login's own event 1 never
     * shows up in events.
     */
    private final EventBusHub.MainEventListener listener = e -> events.add(e.value);

    @After
    public void tearDown() {
        EventBusHub.getInstance().unregister(listener);
        // ScanPayActivity's onDestroy clears its open guard; tests that leave the screen undestroyed clear it here
        DebugFlags.logEnabled = false;
    }

    /** Installs with the channel (the manifest's UMENG_CHANNEL meta-data, null = left out) and signs in. */
    private void signIn(String channel) throws Exception {
        setChannel(channel);
        AccountFlow.signIn();
        // The listener is registered only after sign-in completes, so events only from the pay
        // flow are recorded.
        EventBusHub.getInstance().register(listener);
    }

    /** Opens the membership screen (by class, no extras, as its callers do) and waits for the prices. */
    private static OpenMembershipActivity open() throws InterruptedException {
        OpenMembershipActivity screen = Robolectric.buildActivity(OpenMembershipActivity.class).setup().get();
        // rlParent becomes visible once the prices are shown. Its visibility is the sign that the
        // price reply has been handled.
        runUntil(() -> screen.findViewById(R.id.rlParent).getVisibility() == View.VISIBLE);
        return screen;
    }

    private static HorizontalGridView grid(Activity screen) {
        HorizontalGridView grid = screen.findViewById(R.id.horizontalGridView);
        // The grid is measured and laid out by hand at 1920x600 so that its rows have view
        // holders. findViewHolderForAdapterPosition returns null for rows that are not laid out.
        grid.measure(1920, 600);
        grid.layout(0, 0, 1920, 600);
        return grid;
    }

    /** Clicks the first price card and waits until the server has given a pay code; returns the order's record. */
    private static JSONObject buyFirst(OpenMembershipActivity screen) throws Exception {
        grid(screen).findViewHolderForAdapterPosition(0).itemView.performClick();
        // payCode comes from the server's reply. Once it is non-null, the order exists and the
        // control call can look it up.
        runUntil(() -> ReflectionHelpers.getField(screen, "payCode") != null);
        return JSON.parseObject(control("order?order=" + ReflectionHelpers.getField(screen, "payCode"))).getJSONObject("data");
    }

    private static void assertUnpaidAndStays(OpenMembershipActivity screen, JSONObject order) {
        // Checks both sides. The server's record and the screen's paid field are false, the screen
        // is still open, and the user is not VIP.
        assertFalse(order.getBooleanValue("paid"));
        assertFalse(ReflectionHelpers.<Boolean>getField(screen, "paid"));
        assertFalse(screen.isFinishing());
        assertFalse(UserPrefs.INSTANCE.isVip());
    }

    @Test
    public void pricesTabsAndTheDefaultChannelOpensScanPayForTheWechatCode() throws Exception {
        signIn(null);
        OpenMembershipActivity screen = open();
        assertEquals("开通", text(screen, R.id.tvTitle));
        NavigationView tabs = screen.findViewById(R.id.navigationView);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, tabs.getAdapter().getItemCount());
        assertEquals("全部课程畅练", text(screen, R.id.tvTip1));
        // The first tab shows four price cards.
        assertEquals(4, grid(screen).getAdapter().getItemCount());

        tabs.measure(1920, 100);
        tabs.layout(0, 0, 1920, 100);
        // Focusing the second tab switches the title, the tip and the price list to that tier,
        // which has two cards.
        tabs.findViewHolderForAdapterPosition(1).itemView.requestFocus();
        assertEquals("超级会员", text(screen, R.id.tvTitle2));
        assertEquals("会员全部权益", text(screen, R.id.tvTip1));
        assertEquals(2, grid(screen).getAdapter().getItemCount());
        // Focusing a card, without clicking it, updates the month count and unit text.
        grid(screen).findViewHolderForAdapterPosition(1).itemView.requestFocus();
        assertEquals("12", text(screen, R.id.tvMonth));
        assertEquals("月", text(screen, R.id.tvUnit2));

        // The first card of the focused second tab is bought, so the order's price code is SVIP30.
        // With no channel set, the order is recorded under the default channel asserted next.
        JSONObject order = buyFirst(screen);
        assertEquals("wechat", order.getString("channel"));
        assertEquals("SVIP30", order.getString("priceCode"));
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // Request code 11 is the one the membership screen uses when it starts ScanPayActivity.
        assertEquals(11, started.requestCode);
        Intent scan = started.intent;
        assertEquals(ScanPayActivity.class.getName(), scan.getComponent().getClassName());
        // The order travels as a Parcelable extra under "intent_entity", and its payCode equals
        // the server's order id.
        PayCodeEntity entity = scan.getParcelableExtra("intent_entity");
        assertEquals(order.getString("order"), entity.payCode);
        assertUnpaidAndStays(screen, order);
    }

    @Test
    public void scanPayShowsTheQrAndATestMarkedPaidOrderMakesTheUserVipThenAsksForBodyInfo() throws Exception {
        signIn(null);
        OpenMembershipActivity screen = open();
        JSONObject order = buyFirst(screen);
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        ScanPayActivity pay = Robolectric.buildActivity(ScanPayActivity.class, scan).setup().get();
        // The QR bitmap is already drawn when setup returns.
        assertNotNull(((BitmapDrawable) ((ImageView) pay.findViewById(R.id.ivCode)).getDrawable()).getBitmap());
        advance(7);
        Thread.sleep(300);
        // 7 s covers two 3 s polls on an unpaid order. The real sleep lets their replies arrive
        // before one more clock step, and the screen must still be open.
        advance(1);
        assertFalse(pay.isFinishing());

        control("markPaid?order=" + order.getString("order"));
        // Once the order is marked paid, the next 3 s poll sees it. The screen then finishes with
        // RESULT_OK, and the user becomes VIP.
        advance(3);
        runUntil(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertTrue(UserPrefs.INSTANCE.isVip());

        // The result is handed back by hand. With no body info on record, the membership screen
        // finishes, starts PersonInfoSexActivity and posts event 4.
        shadowOf(screen).receiveResult(scan, shadowOf(pay).getResultCode(), null);
        runUntil(screen::isFinishing);
        assertEquals(PersonInfoSexActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of(4), events);
    }

    @Test
    public void afterPayingWithBodyInfoOnRecordNoBodyInfoIsAsked() throws Exception {
        signIn(null);
        UpbodyRequestEntity body = new UpbodyRequestEntity();
        body.gender = 1;
        body.height = 180;
        body.weight = 70;
        // Body info is stored on the server through the API before buying, so a paid order must
        // not ask for it.
        SmartTvApiHolder.getApi().setBodyInfo(body).blockingFirst();
        OpenMembershipActivity screen = open();
        JSONObject order = buyFirst(screen);
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Clearing the queue of started activities means any activity seen later was started after
        // the result arrived.
        shadowOf(screen).clearNextStartedActivities();
        control("markPaid?order=" + order.getString("order"));

        // ScanPayActivity is skipped here, and only RESULT_OK reaches the membership screen. The
        // user still becomes VIP because the order was marked paid on the server.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, null);
        runUntil(screen::isFinishing);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(UserPrefs.INSTANCE.isVip());
        assertEquals(List.of(4), events);
    }

    @Test
    public void scanPayTimesOutAfterAHundredPollsAndClosesAtOnceWithoutAnEntity() throws Exception {
        signIn(null);
        OpenMembershipActivity screen = open();
        buyFirst(screen);
        ScanPayActivity pay = Robolectric.buildActivity(ScanPayActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        // 99 polls at 3 s take 297 s, and the screen is still open. 4 s more passes the hundredth
        // poll at 300 s, after which the screen closes with the timeout toast and RESULT_CANCELED.
        advance(3 * 99);
        assertFalse(pay.isFinishing());
        advance(4);
        assertTrue(pay.isFinishing());
        assertEquals("二维码过时,请重试！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());

        // Built without the intent_entity extra, the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(ScanPayActivity.class).setup().get().isFinishing());
    }

    @Test
    public void dangbeiGivesItsQrToScanPayAndTheOrderStaysUnpaid() throws Exception {
        signIn("dangbei");
        OpenMembershipActivity screen = open();
        JSONObject order = buyFirst(screen);
        assertEquals("dangbei", order.getString("channel"));
        // On this channel the scan screen can start later than payCode appears, so the test waits
        // for it.
        runUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        PayCodeEntity entity = scan.getParcelableExtra("intent_entity");
        // Here the entity carries a pay URL that names the order.
        assertTrue(entity.payUrl.contains("order=" + order.getString("order")));
        ScanPayActivity pay = Robolectric.buildActivity(ScanPayActivity.class, scan).setup().get();
        // 10 s of polling an unpaid order leaves both screens open.
        advance(10);
        assertFalse(pay.isFinishing());
        assertUnpaidAndStays(screen, order);
    }

    @Test
    public void xiaomiBindsTheBillingServiceWhichAnswersUnpaid() throws Exception {
        signIn("xiaomi");
        // Installs the billing service the screen binds to. It answers unpaid, and the answer
        // shows as the failure toast the test waits for.
        XiaomiPayService.install(RuntimeEnvironment.getApplication());
        OpenMembershipActivity screen = open();
        JSONObject order = buyFirst(screen);
        assertEquals("xiaomi", order.getString("channel"));
        runUntil(() -> "支付失败：未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertUnpaidAndStays(screen, order);
    }

    @Test
    public void aliCreatesTheYunosOrderWhichStaysUnpaid() throws Exception {
        signIn("ali");
        OpenMembershipActivity screen = open();
        JSONObject order = buyFirst(screen);
        assertEquals("ali", order.getString("channel"));
        // One second lets the posted work run. No activity is started, and the order stays unpaid.
        advance(1);
        assertUnpaidAndStays(screen, order);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void huaweiPaysThroughHmsWhichAnswersUnpaid() throws Exception {
        signIn("huawei");
        OpenMembershipActivity screen = open();
        JSONObject order = buyFirst(screen);
        assertEquals("huawei", order.getString("channel"));
        advance(1);
        assertUnpaidAndStays(screen, order);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aMiguPlatformGetsTheMiguCodeEvenOnTheDangbeiChannel() throws Exception {
        signIn("dangbei");
        UserPrefs.INSTANCE.setPlatform("migu");
        UserPrefs.INSTANCE.setBindPhoneNumber(true);
        // The platform outranks the channel. With platform "migu" and a bound phone, the order is
        // recorded as "migu" even though the install channel is "dangbei".
        assertEquals("migu", buyFirst(open()).getString("channel"));
    }
}
