/*
 * Shared steps for the account tests, which drive the app under Robolectric against the server
 * that StubServerRule provides. signIn is the base step: it opens LoginActivity, reads the login
 * code from the activity's ticket field, confirms that code on the server with a control call,
 * then moves the main looper 3 s so the next poll finishes the login. signInPaid and becomeVip
 * build on signIn. Timers the screens post run only when advance moves the clock.
 */
package com.evmelia;

import static com.GarreRel.StubServerRule.control;
import static com.GarreRel.StubServerRule.runUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.GarreRel.StubServerRule;
import com.evmelia.api.SmartTvApiHolder;
import com.evmelia.ui.activity.LoginActivity;
import com.fenribex.util.UserPrefs;
import com.kk.smartlib.retrofit.RetrofitFactory;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The account tests' shared steps: the main looper's clock, sign-in, a paid month. */
public final class AccountFlow {
    private AccountFlow() {
    }

    /** The "data" string of a control reply, e.g. the SMS code. */
    static String controlData(String call) throws Exception {
        // control returns a JSON reply. If the reply has no "data" key, fastjson's getString gives
        // null instead of throwing.
        return com.alibaba.fastjson.JSON.parseObject(control(call)).getString("data");
    }

    /** Moves the main looper's clock on (the 3 s login poll, the countdown, click spacing). */
    static void advance(long seconds) {
        // idleFor runs every task that falls due within the span, in time order. So advance(3)
        // lets one 3 s poll run, and advance(6) lets two run.
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /** Opens LoginActivity and waits for its login code (the one its QR image carries). */
    static String openLogin(ActivityController<LoginActivity> login) {
        login.setup();
        // The ticket can still be null right after setup, so the test waits on the field instead
        // of reading it at once.
        runUntil(() -> ReflectionHelpers.getField(login.get(), "ticket") != null);
        return ReflectionHelpers.getField(login.get(), "ticket");
    }

    /** Signs in through LoginActivity: the scan is confirmed on the server, the next poll completes it. */
    public static void signIn() throws Exception {
        StubServerRule.server();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class);
        String code = openLogin(login);
        // The confirm must reach the server before advance(3). The poll that runs during that step
        // is the one that sees the confirmed scan. runUntil then waits until its reply has
        // finished the activity.
        control("confirmScan?code=" + code);
        advance(3);
        runUntil(() -> login.get().isFinishing());
        login.destroy();
    }

    /** The server no longer knows the session the app sends. */
    static void forgetSession() {
        OkHttpClient client = ReflectionHelpers.getStaticField(RetrofitFactory.class, "client");
        HttpUrl url = HttpUrl.get(StubServerRule.server());
        // The unknown SESSION value replaces the stored cookie for the server's URL. The client is
        // read from RetrofitFactory's static field, so every later API call carries a session the
        // server does not know.
        client.cookieJar().saveFromResponse(url, List.of(Cookie.parse(url, "SESSION=expired")));
    }

    /** Signs in and orders a month that the server's control call marks paid (tier "&tier=vvip": the top tier); returns the order. */
    public static String signInPaid(String tier) throws Exception {
        signIn();
        // The order is made straight through the API, with no screen involved. The reply's payCode
        // is the order id the control call expects.
        String order = SmartTvApiHolder.getApi().payXiaomi("VIP30").blockingFirst().data.payCode;
        // tier is appended as it stands, so it must be empty or begin with "&", e.g. "&tier=vvip".
        control("markPaid?order=" + order + tier);
        return order;
    }

    /** A signed-in VIP: the user the paid order's status carries is stored, as the pay screens do. */
    public static void becomeVip() throws Exception {
        String order = signInPaid("");
        // The data of the paid order's status is the user record, and it is stored as the
        // signed-in user.
        UserPrefs.INSTANCE.saveUserInfo(SmartTvApiHolder.getApi().getPayStatus(order).blockingFirst().data);
    }
}
