/*
 * Shows a share URL as a QR code. start() puts the URL in the intent under intent_url. initView
 * reads it, closes at once when it is null or empty, and otherwise renders it with QrCodeUtil.
 * Nothing is loaded: createPresenter returns a DefaultHandler, and reload and initData do nothing.
 */
package com.evmelia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.kk.tool.util.ToastUtils;
import com.evmelia.R;
import com.evmelia.util.QrCodeUtil;
import com.fenribex.DefaultHandler;
import com.fenribex.base.BasePresenter;
import com.fenribex.base.BaseActivity;
import com.fenribex.util.EventTracker;

public class ShareActivity extends BaseActivity {
    private ImageView qrImageView;
    private String shareUrl;

    /**
     * An exception while building the bitmap shows a toast and closes the screen. A null bitmap
     * leaves the image blank.
     */
    private void loadQrCode() {
        try {
            Bitmap bitmap = QrCodeUtil.createQrBitmap(shareUrl);
            if (bitmap != null) {
                qrImageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("获取二维码失败，请重试！");
            finish();
        }
    }

    /**
     * ReportDetailActivity calls this only after checking that the URL is non-empty.
     */
    public static void start(Activity pActivity, String url) {
        Intent intent = new Intent(pActivity, ShareActivity.class);
        intent.putExtra("intent_url", url);
        pActivity.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        return new DefaultHandler(this);
    }

    @Override
    public void initView() {
        EventTracker.trackEvent(this, "sharePage");
        qrImageView = findViewById(R.id.ivCode);
        shareUrl = getIntent().getStringExtra("intent_url");
        if (shareUrl == null || TextUtils.isEmpty(shareUrl)) {
            finish();
            return;
        }
        loadQrCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void reload() {
    }

    @Override
    public void initData(Bundle pBundle) {
    }
}
