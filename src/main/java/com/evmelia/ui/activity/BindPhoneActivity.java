/*
 * Lets a logged-in user attach a phone number by requesting an SMS code and then submitting the
 * phone and code. Both click handlers read and trim the phone field and refuse empty input with a
 * toast before calling AccountPresenter. A CountDownTextView stops repeated code requests while it
 * runs. When the presenter reports success, the activity records the bound state in UserPrefs,
 * posts MainEvent(1) on EventBusHub and closes.
 */
package com.evmelia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kk.tool.util.SafeClickListener;
import com.kk.tool.util.ToastUtils;
import com.evmelia.R;
import com.evmelia.presenter.AccountPresenter;
import com.evmelia.view.AccountView;
import com.evmelia.widget.CountDownTextView;
import com.fenribex.base.BaseActivity;
import com.fenribex.base.BasePresenter;
import com.fenribex.f.EventBusHub;
import com.fenribex.util.EventTracker;
import com.fenribex.util.UserPrefs;

public class BindPhoneActivity extends BaseActivity implements AccountView {

    private TextView bindButton;
    private EditText phoneEdit;
    private EditText codeEdit;
    private CountDownTextView smsCodeButton;
    private AccountPresenter presenter;
    /**
     * Written by both click handlers before use, so sendSmsCode always sends the number currently
     * typed, not an older one.
     */
    private String phone;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        EventTracker.trackEvent(this, "bindPhonePage");
        smsCodeButton = findViewById(R.id.tvGetSmsCode);
        phoneEdit = findViewById(R.id.etPhone);
        codeEdit = findViewById(R.id.etCode);
        bindButton = findViewById(R.id.tvBind);

        // Puts the countdown button in its idle state before the listener is attached.
        smsCodeButton.reset();
        smsCodeButton.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // While the countdown runs, taps are ignored, so a new code cannot be requested
                // until it finishes.
                if (!smsCodeButton.isRunning()) {
                    phone = phoneEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.show("请输入手机号！");
                        return;
                    }
                    sendSmsCode();
                    // The countdown starts only after a non-empty phone has passed validation and
                    // the request has been issued.
                    smsCodeButton.start();
                }
            }
        });
        bindButton.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The phone is read again here, so the number used is whatever is in the field at
                // bind time, even if it changed after the code was sent.
                phone = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号！");
                    return;
                }
                String code = codeEdit.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码！");
                    return;
                }
                bindPhone(phone, code);
            }
        });
        // Assigned after the listeners are set; this works because the listeners only run on later
        // clicks. The cast assumes basePresenter holds the AccountPresenter built in
        // createPresenter.
        presenter = (AccountPresenter) basePresenter;
    }

    private void sendSmsCode() {
        presenter.sendVerifyCode(phone);
    }

    private void bindPhone(String phone, String verifyCode) {
        presenter.bindAccount(phone, verifyCode);
    }

    public static void start(Activity context) {
        context.startActivity(new Intent(context, BindPhoneActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public BasePresenter createPresenter() {
        return new AccountPresenter(this, this);
    }

    @Override
    public void reload() {

    }

    @Override
    public void onCodeSent() {

    }

    @Override
    public void onCodeError(String message) {

    }

    @Override
    public void onBindSuccess() {
        EventTracker.trackEvent(this, "bindPhonePageSuccess");//绑定成功
        // The flag is set before MainEvent(1) is posted, so a receiver that reads UserPrefs on
        // that event already sees the phone as bound.
        UserPrefs.INSTANCE.setBindPhoneNumber(true);
        EventBusHub.getInstance().post(new EventBusHub.MainEvent(1));
        finish();
    }

    @Override
    public void onBindError(String message) {

    }
}
