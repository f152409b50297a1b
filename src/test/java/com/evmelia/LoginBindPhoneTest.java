/*
 * Robolectric tests of QR login and phone binding against the server that setUp starts before each
 * test. The tests move the main looper's clock by hand with advance. They use control calls to act
 * as the phone side, either to confirm a scan or to read the SMS code the server issued. They wait
 * with runUntil wherever a screen reacts to a server reply. The listener records event values, so
 * a test can check that a full login posts value 1 exactly once. With platform "migu" a confirmed
 * scan leads to BindPhoneActivity, and the login completes only once the phone is bound.
 */
package com.evmelia;

import static com.GarreRel.StubServerRule.control;
import static com.GarreRel.StubServerRule.decodeQr;
import static com.GarreRel.StubServerRule.runUntil;
import static com.evmelia.AccountFlow.advance;
import static com.evmelia.AccountFlow.controlData;
import static com.evmelia.AccountFlow.openLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.GarreRel.StubServerRule;
import com.evmelia.ui.activity.BindPhoneActivity;
import com.evmelia.ui.activity.LoginActivity;
import com.evmelia.widget.CountDownTextView;
import com.fenribex.f.EventBusHub;
import com.fenribex.util.UserPrefs;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** QR login and bind phone against the stub server. */
@RunWith(RobolectricTestRunner.class)

public class LoginBindPhoneTest {
    private final List<Integer> events = new ArrayList<>();
    private final EventBusHub.MainEventListener listener = e -> events.add(e.value);

    @Before
    public void setUp() {
        StubServerRule.server();
        EventBusHub.getInstance().register(listener);
    }

    @After
    public void tearDown() {
        EventBusHub.getInstance().unregister(listener);
    }

    @Test
    public void qrLoginCompletesOnlyAfterTheScanIsConfirmedAndThenStopsPolling() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class);
        String code = openLogin(login);
        // Two 3 s polls pass with no confirmed scan. The user must still be signed out and the
        // screen still open.
        advance(6);
        assertFalse(UserPrefs.INSTANCE.isLoggedIn());
        assertFalse(login.get().isFinishing());

        control("confirmScan?code=" + code);
        advance(3);
        runUntil(() -> login.get().isFinishing());
        assertTrue(UserPrefs.INSTANCE.isLoggedIn());
        assertTrue(UserPrefs.INSTANCE.getName().startsWith("健身用户"));
        assertEquals(List.of(1), events);
        // On the default platform the login finishes without starting any other screen.
        assertNull(shadowOf(login.get()).getNextStartedActivity());

        // the 100-poll chain would end in its timeout toast if it were still running
        advance(310);
        // A hundred 3 s polls take 300 s, so after 310 s a chain still running would have ended.
        // The latest toast must therefore not be the timeout one.
        assertNotEquals("二维码过时", ShadowToast.getTextOfLatestToast());
        login.destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theQrTheScreenShowsReadsBackAsItsLoginCode() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class);
        String code = openLogin(login);
        ImageView qr = login.get().findViewById(R.id.ivCode);
        // The image is set after the login code arrives, so the test waits until the drawable is a
        // bitmap.
        runUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(code, decodeQr(((BitmapDrawable) qr.getDrawable()).getBitmap()));
        login.destroy();
    }

    @Test
    public void unboundPhoneGoesFromLoginToBindPhoneWhichBindsWithTheSmsCode() throws Exception {
        // With this platform the scan is confirmed, but the user stays signed out, and
        // BindPhoneActivity starts with the intent checked below.
        UserPrefs.INSTANCE.setPlatform("migu");
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class);
        control("confirmScan?code=" + openLogin(login));
        advance(3);
        runUntil(() -> login.get().isFinishing());
        Intent next = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserPrefs.INSTANCE.isLoggedIn());
        login.destroy();

        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        TextView getCode = bind.findViewById(R.id.tvGetSmsCode);
        getCode.performClick();
        // With the phone field empty, the click only shows a toast and sends nothing.
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.etPhone)).setText("13800001111");
        // Moves the clock 1 s so the next click is spaced from the last one.
        advance(1);
        getCode.performClick();
        // Sending is asynchronous. The test asks the server until it reports a code issued for
        // this number, and only then reads the code.
        runUntil(() -> control("smsCode?phoneNumber=13800001111").contains("\"success\":true"));
        String sms = controlData("smsCode?phoneNumber=13800001111");

        advance(1);
        bind.findViewById(R.id.tvBind).performClick();
        // With the code field empty, the bind click only shows a toast.
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.etCode)).setText(sms);
        advance(1);
        bind.findViewById(R.id.tvBind).performClick();
        // The bind finishes the login that the QR step held back. The phone is bound, the user is
        // logged in, and only then is the single login event 1 posted.
        runUntil(bind::isFinishing);
        assertTrue(UserPrefs.INSTANCE.isPhoneBound());
        assertTrue(UserPrefs.INSTANCE.isLoggedIn());
        assertEquals(List.of(1), events);
    }

    @Test
    public void theCountdownBlocksASecondSendAndAWrongCodeIsRefused() throws Exception {
        // Signing in first makes the bind requests carry a valid session.
        AccountFlow.signIn();
        UserPrefs.INSTANCE.setPlatform("migu");
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        CountDownTextView getCode = bind.findViewById(R.id.tvGetSmsCode);
        ((EditText) bind.findViewById(R.id.etPhone)).setText("13800002222");
        getCode.performClick();
        runUntil(() -> control("smsCode?phoneNumber=13800002222").contains("\"success\":true"));
        String sms = controlData("smsCode?phoneNumber=13800002222");
        advance(5);
        // 5 s after the send, the countdown is still running.
        assertTrue(getCode.isRunning());
        getCode.performClick();
        // The short real sleep gives any request from the second click time to reach the server
        // before the clock step. The server's code for the number must be unchanged, meaning no
        // second send happened.
        Thread.sleep(300);
        advance(1);
        assertEquals(sms, controlData("smsCode?phoneNumber=13800002222"));

        ((EditText) bind.findViewById(R.id.etCode)).setText(sms.equals("000000") ? "111111" : "000000");
        // The code entered is chosen to differ from the issued one, e.g. "111111" when the server
        // issued "000000".
        bind.findViewById(R.id.tvBind).performClick();
        Thread.sleep(300);
        advance(1);
        // A refused bind leaves the screen open and the phone unbound.
        assertFalse(bind.isFinishing());
        assertFalse(UserPrefs.INSTANCE.isPhoneBound());
    }

    @Test
    public void aReplyWith401ClearsTheUserAndOpensLogin() throws Exception {
        AccountFlow.signIn();
        assertTrue(UserPrefs.INSTANCE.isLoggedIn());
        // From here on, every request carries the expired session, so the SMS request gets a 401
        // reply.
        AccountFlow.forgetSession();

        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.etPhone)).setText("13800003333");
        bind.findViewById(R.id.tvGetSmsCode).performClick();
        runUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);
        // The 401 reply opens LoginActivity, shows the sign-in toast and clears the stored user.
        assertEquals(LoginActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserPrefs.INSTANCE.isLoggedIn());
    }
}
