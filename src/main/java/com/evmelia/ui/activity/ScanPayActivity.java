/*
 * Shows a payment QR code built from the PayCodeEntity in the intent, then polls the presenter
 * with the pay code until payment is confirmed or the polls run out. initView draws the code and
 * posts the first poll after 300 ms. Each handled message uses one poll, calls loadUserInfo and
 * reposts itself 3 s later. onUserInfoLoaded stops polling, disables the presenter, returns
 * RESULT_OK and closes. onDestroy clears any pending messages.
 */
package com.evmelia.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import com.aliott.agileplugin.redirect.Activity;
import com.kk.tool.util.ToastUtils;
import com.evmelia.R;
import com.evmelia.presenter.UserInfoPresenter;
import com.evmelia.view.UserInfoView;
import com.evmelia.entity.PayCodeEntity;
import com.evmelia.util.QrCodeUtil;
import com.fenribex.base.BasePresenter;
import com.fenribex.base.BaseActivity;
import com.fenribex.util.DebugFlags;
import com.fenribex.util.EventTracker;

public class ScanPayActivity extends BaseActivity implements UserInfoView {
    private ImageView qrImageView;
    private UserInfoPresenter presenter;
    private PayCodeEntity payEntity;

    // 轮询次数
    private int remainingPolls = 100;
    /**
     * This is the only message code posted. Clearing uses removeCallbacksAndMessages(null), which
     * drops every pending message whatever its code.
     */
    private static int pollWhat = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * polls run on that thread.
     */
    private Handler pollHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // The counter is decremented before the check, so starting from 100 there are 100
            // loads (100→99 down to 1→0) and the 101st message (0→-1) expires. The first load
            // comes at 300 ms, and expiry comes at 300 + 100 × 3000 ms, about 300 s.
            remainingPolls--;
            if (remainingPolls >= 0) {
                // payEntity is non-null here because initView posts the first message only after
                // checking it.
                presenter.loadUserInfo(payEntity.payCode);
                sendEmptyMessageDelayed(pollWhat, 3000);
            } else {
                ToastUtils.show("二维码过时,请重试！");
                finish();
            }
        }
    };

    /**
     * Only an exception closes the screen. A null bitmap just leaves the image empty.
     */
    private void showQrCode() {
        try {
            Bitmap bitmap = QrCodeUtil.createQrBitmap(payEntity.payUrl);
            if (bitmap != null) {
                qrImageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("获取二维码失败，请重试！");
            finish();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new UserInfoPresenter(this, this);
    }

    @Override
    public void initView() {
        EventTracker.trackEvent(this, "payPage");
        qrImageView = findViewById(R.id.ivCode);
        payEntity = getIntent().getParcelableExtra("intent_entity");
        if (payEntity == null || TextUtils.isEmpty(payEntity.payCode)) {
            finish();
            return;
        }
        showQrCode();
        // The presenter is assigned before the first poll is posted, and the handler needs it.
        presenter = (UserInfoPresenter) basePresenter;
        pollHandler.sendEmptyMessageDelayed(pollWhat, 300);
    }

    @Override
    public void onUserInfoError(String errorMsg) {

    }

    @Override
    public void onUserInfoLoaded() {
        EventTracker.trackEvent(this, "paySuccess");
        // Pending polls are dropped before the presenter is disabled, so no further loadUserInfo
        // calls follow.
        pollHandler.removeCallbacksAndMessages(null);
        presenter.disable();
        ToastUtils.show("支付成功");
        // -1 is Activity.RESULT_OK, which the caller receives for the request code passed to
        // startForResult().
        Activity.setResult(this, -1);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugFlags.logEnabled = false;
        pollHandler.removeCallbacksAndMessages(null);
        // Messages are removed before the handler reference is dropped.
        pollHandler = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_pay;
    }

    @Override
    public void reload() {
    }

    @Override
    public void initData(Bundle pBundle) {
    }

    /**
     * The caller receives RESULT_OK for pRequestCode only after a confirmed payment. Every other
     * exit finishes without setting a result, which Android reports as RESULT_CANCELED.
     */
    public static void startForResult(android.app.Activity pActivity, PayCodeEntity pPayCodeEntity, int pRequestCode) {
        Intent intent = new Intent(pActivity, ScanPayActivity.class);
        intent.putExtra("intent_entity", pPayCodeEntity);
        pActivity.startActivityForResult(intent, pRequestCode);
    }
}
