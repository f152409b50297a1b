/*
 * Asks for the user's sex, the first step of the body-info flow. It stores 1 or 2 in UserPrefs and
 * opens the height screen for result. It is itself started without a result, and it finishes once
 * the height step reports RESULT_OK.
 */
package com.evmelia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmelia.R;
import com.fenribex.DefaultHandler;
import com.fenribex.base.BasePresenter;
import com.fenribex.base.BaseActivity;
import com.fenribex.util.EventTracker;
import com.fenribex.util.UserPrefs;

public class PersonInfoSexActivity extends BaseActivity {

    private TextView tvMale, tvFemale;

    @Override
    public BasePresenter createPresenter() {
        return new DefaultHandler(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        tvMale = findViewById(R.id.tvMale);
        tvFemale = findViewById(R.id.tvFemale);
        selectDefaultSex();
        tvMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent(PersonInfoSexActivity.this,"personInfoClickMale");
                // Male is stored as 1 and female as 2; PersonCenterActivity shows the female icon
                // only for 2.
                saveSex(1);
            }
        });
        tvFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent(PersonInfoSexActivity.this,"personInfoClickFemale");
                saveSex(2);
            }
        });
    }

    private void selectDefaultSex() {
        int gender = UserPrefs.INSTANCE.getGender();
        // A stored 0 means unset, so focus is left where the layout puts it; 1 focuses the male
        // button and any other value focuses the female button.
        if (gender == 0){
            return;
        }else if (gender == 1){
            tvFemale.clearFocus();
            tvMale.requestFocus();
        }else {
            tvMale.clearFocus();
            tvFemale.requestFocus();
        }

    }

    private void saveSex(int sex){
        UserPrefs.INSTANCE.setGender(sex);
        PersonInfoHeightActivity.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            // RESULT_OK arrives only after the weight upload succeeds and the height screen passes
            // it on.
            finish();
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info_sex;
    }

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, PersonInfoSexActivity.class));
    }
}
