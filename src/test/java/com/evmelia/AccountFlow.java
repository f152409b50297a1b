package com.evmelia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.evmelia.ui.activity.LoginActivity;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import stubserver.StubServer;

/** The account tests' shared steps: the stub server (api.host) and its control calls, the main looper, sign-in. */
public final class AccountFlow {
    private static String base;

    private AccountFlow() {
    }

    /** The stub server's address: the one api.host already names (SmartTvApiHolder keeps the first), else a new one. */
    public static synchronized String base() {
        if (base == null) {
            base = System.getProperty("api.host");
            if (base == null) {
                base = StubServer.start(0).baseUrl();
                System.setProperty("api.host", base);
            }
        }
        return base;
    }

    /** GET {base}/control/{call}; returns the reply's JSON. */
    public static String control(String call) throws Exception {
        try (InputStream in = new URL(base() + "/control/" + call).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The "data" string of a control reply, e.g. the SMS code. */
    static String controlData(String call) throws Exception {
        return com.alibaba.fastjson.JSON.parseObject(control(call)).getString("data");
    }

    /** Runs the main looper (network replies arrive there) until the condition holds, at most 10 s. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Moves the main looper's clock on (the 3 s login poll, the countdown, click spacing). */
    static void advance(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /** Opens LoginActivity and waits for its login code (the one its QR image carries). */
    static String openLogin(ActivityController<LoginActivity> login) throws InterruptedException {
        login.setup();
        waitUntil(() -> ReflectionHelpers.getField(login.get(), "ticket") != null);
        return ReflectionHelpers.getField(login.get(), "ticket");
    }

    /** Signs in through LoginActivity: the scan is confirmed on the server, the next poll completes it. */
    public static void signIn() throws Exception {
        base();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class);
        String code = openLogin(login);
        control("confirmScan?code=" + code);
        advance(3);
        waitUntil(() -> login.get().isFinishing());
        login.destroy();
    }
}
