/*
 * Lets the user pick a height from a vertical grid of values, stores it in UserPrefs and opens the
 * weight screen. PersonInfoSexActivity starts it for result with request code 1. It starts
 * PersonInfoWeightActivity for result in turn, and when that returns RESULT_OK it passes RESULT_OK
 * back and finishes, so finishing the weight step closes the whole chain.
 */
package com.evmelia.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.leanback.widget.VerticalGridView;

import com.aliott.agileplugin.redirect.Activity;
import com.evmelia.R;
import com.evmelia.adapter.ChooseHeightAdapter;
import com.fenribex.DefaultHandler;
import com.fenribex.base.BasePresenter;
import com.fenribex.base.BaseActivity;
import com.fenribex.util.EventTracker;
import com.fenribex.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class PersonInfoHeightActivity extends BaseActivity {

    private VerticalGridView vgHeight;
    private List<String> heightList;
    private ChooseHeightAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return new DefaultHandler(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        vgHeight = findViewById(R.id.vgHeight);
        heightList = new ArrayList<>();
        // Builds the values 50 to 248 inclusive, 199 items, so a list position equals the height
        // minus 50.
        for (int i = 50; i < 249; i++) {
            heightList.add(i+"");
        }
        adapter = new ChooseHeightAdapter(heightList);
        vgHeight.setAdapter(adapter);
        scrollToDefaultHeight();
        vgHeight.requestFocus();
        adapter.setOnChooseListener(new ChooseHeightAdapter.OnChooseListener() {
            @Override
            public void onItemChosen(String height) {
                EventTracker.trackEventWithParam(PersonInfoHeightActivity.this,"personInfoClickHeight", "keyNormal",height);
                // The chosen string is parsed back to an int before it is stored.
                saveHeight(Integer.valueOf(height));

            }
        });
    }

    private void scrollToDefaultHeight() {
        int height = UserPrefs.INSTANCE.getHeight();
        // A stored 0 means no height has been set yet; position 115 then preselects 165. A stored
        // 170 selects position 120.
        if (height == 0){
            vgHeight.setSelectedPosition(115);
        }else {
            vgHeight.setSelectedPosition(height-50);
        }
    }

    private void saveHeight(int height){
        UserPrefs.INSTANCE.setHeight(height);
        // The height is saved before moving on, so it is already in UserPrefs when the weight
        // screen submits everything.
        PersonInfoWeightActivity.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from the weight screen is passed up to the sex screen, and this screen
        // closes too.
        if(resultCode == RESULT_OK){
            Activity.setResult(this,RESULT_OK);
            finish();
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info_height;
    }

    public static void start(android.app.Activity activity){
        // Request code 1; the sex screen's onActivityResult checks only the result code.
        activity.startActivityForResult(new Intent(activity, PersonInfoHeightActivity.class),1);
    }
}
