/*
 * Handles QR-code login by showing a WeChat QR image and then polling the presenter with its
 * ticket until login succeeds or the poll budget runs out. showWechatCode stores the ticket and
 * image URL, loads the image and sends the first Handler message at once; each message then calls
 * loginWithToken and reschedules itself 3 seconds later. onLoginSuccess stops polling and either
 * opens BindPhoneActivity, when no phone is bound, or posts MainEvent(1). onDestroy clears every
 * pending message so polling cannot outlive the screen.
 */
package com.evmelia.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kk.tool.util.Logger;
import com.kk.tool.util.SafeClickListener;
import com.kk.tool.util.ToastUtils;
import com.evmelia.R;
import com.evmelia.presenter.WechatCodePresenter;
import com.evmelia.view.WechatCodeView;
import com.fenribex.base.BaseActivity;
import com.fenribex.base.BasePresenter;
import com.fenribex.e.CompletionCallback;
import com.fenribex.f.EventBusHub;
import com.fenribex.util.DebugFlags;
import com.fenribex.util.EventTracker;
import com.fenribex.util.ImageLoader;
import com.fenribex.util.UserPrefs;

public class LoginActivity extends BaseActivity implements WechatCodeView {

    private ImageView qrImageView;
    private TextView refreshView;
    private ProgressBar progressBar;
    private WechatCodePresenter presenter;
    private String ticket;
    private String qrCodeUrl;
    // 轮询次数，每3秒一次
    private int remainingTimes = 100;
    /**
     * Message code shared by every send and by removeMessages, so one removal cancels the whole
     * polling chain.
     */
    private static int REFRESH_WHAT = 1;

    /**
     * The counter is decremented before it is tested: starting at 100, values 99 down to 0 each
     * trigger one poll (100 polls in all), and the 101st message drops it to -1, which shows the
     * expiry toast and closes the screen, about 300 seconds after the first poll.
     */
    private Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            remainingTimes -= 1;
            if (remainingTimes >= 0) {
                presenter.loginWithToken(ticket);//扫描二维码登录
                // Each message schedules only the next one, so at most one poll is queued per
                // chain.
                this.sendEmptyMessageDelayed(REFRESH_WHAT, 3000);
            } else {
                ToastUtils.show("二维码过时");
                finish();
            }
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        EventTracker.trackEvent(this, "loginPage");
        Logger.debug("platform22" + UserPrefs.INSTANCE.getPlatform());

        progressBar = findViewById(R.id.progress);
        qrImageView = findViewById(R.id.ivCode);
        refreshView = findViewById(R.id.tvRefresh);
        // The cast assumes basePresenter holds the WechatCodePresenter returned by
        // createPresenter; the presenter must be set before loadWechatCode because its answer
        // arrives in showWechatCode, which uses it.
        presenter = (WechatCodePresenter) basePresenter;
        presenter.loadWechatCode();
        refreshView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Logger.debug("======cccc");
                refreshQrCode();
            }
        });
    }

    public void refreshQrCode() {
        // Before the first showWechatCode call the URL is empty, so a refresh tap only shows an
        // error toast.
        if (TextUtils.isEmpty(qrCodeUrl)) {
            ToastUtils.show("数据错误,请返回重试！");
            return;
        }
        // The refresh button is hidden and disabled while the image loads, so repeated taps cannot
        // start overlapping loads until a loader callback turns it back on.
        refreshView.setVisibility(View.GONE);
        refreshView.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        ImageLoader.INSTANCE.loadWithListener(qrImageView.getContext(), qrCodeUrl, qrImageView, R.drawable.bg_gray_shape, new CompletionCallback() {
            @Override
            public void begin() {
                refreshView.requestFocus();
                refreshView.setVisibility(View.VISIBLE);
                refreshView.setEnabled(true);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void complete() {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLoginSuccess() {
        // Pending poll messages are cancelled first, so no further loginWithToken call follows a
        // successful login.
        timeoutHandler.removeMessages(REFRESH_WHAT);
        presenter.stop();
        // When no phone is bound, MainEvent(1) is not posted here; BindPhoneActivity posts it
        // after a successful bind, so the event follows both login and binding.
        if (!UserPrefs.INSTANCE.isPhoneBound()) {
            BindPhoneActivity.start(this);
        } else {
            EventTracker.trackEvent(this, "loginSuccess");
            EventBusHub.getInstance().post(new EventBusHub.MainEvent(1));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugFlags.loginScreenOpen = false;
        // Passing null removes every pending message and callback, which stops the polling chain
        // if the screen closes before login or timeout.
        this.timeoutHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public BasePresenter createPresenter() {
        return new WechatCodePresenter(this, this);
    }

    @Override
    public void reload() {

    }

    @Override
    public void showWechatCode(String ticket, String qrCodeUrl) {
        this.ticket = ticket;
        this.qrCodeUrl = qrCodeUrl;
        refreshQrCode();
        // Called after the ticket is stored, because the first poll runs as soon as this message
        // is handled and reads the ticket field.
        timeoutHandler.sendEmptyMessage(REFRESH_WHAT);
    }
}
