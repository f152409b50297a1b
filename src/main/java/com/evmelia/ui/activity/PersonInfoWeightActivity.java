/*
 * Final step of the body-info flow: the user picks a weight from a vertical grid, it is stored in
 * UserPrefs, and gender, height and weight are all submitted through UpbodyPresenter. On success
 * it marks body info as added, returns RESULT_OK so the height and sex screens close in turn,
 * posts MainEvent code 3 and finishes. On error it shows a toast and stays open so the user can
 * pick again.
 */
package com.evmelia.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.leanback.widget.VerticalGridView;

import com.aliott.agileplugin.redirect.Activity;
import com.kk.tool.util.ToastUtils;
import com.evmelia.R;
import com.evmelia.adapter.ChooseHeightAdapter;
import com.evmelia.presenter.UpbodyPresenter;
import com.evmelia.view.UpbodyView;
import com.fenribex.base.BasePresenter;
import com.fenribex.base.BaseActivity;
import com.fenribex.f.EventBusHub;
import com.fenribex.util.EventTracker;
import com.fenribex.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class PersonInfoWeightActivity extends BaseActivity implements UpbodyView {

    private VerticalGridView vgWeight;
    private List<String> weightList;
    private ChooseHeightAdapter adapter;
    private UpbodyPresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        return new UpbodyPresenter(this,this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // The layout's grid uses the same id as the height screen, and the same adapter class is
        // reused for the weight values.
        vgWeight = findViewById(R.id.vgHeight);
        weightList = new ArrayList<>();
        // Builds the values 25 to 142 inclusive, 118 items, so a list position equals the weight
        // minus 25.
        for (int i = 25; i < 143; i++) {
            weightList.add(i+"");
        }
        adapter = new ChooseHeightAdapter(weightList);
        vgWeight.setAdapter(adapter);
        scrollToDefaultWeight();
        vgWeight.requestFocus();
        adapter.setOnChooseListener(new ChooseHeightAdapter.OnChooseListener() {
            @Override
            public void onItemChosen(String weight) {
                EventTracker.trackEventWithParam(PersonInfoWeightActivity.this,"personInfoClickWeight", "keyNormal",weight);
                saveWeight(Integer.valueOf(weight));
            }
        });
        // The presenter is cast after the listener is attached; it is first used when an item is
        // chosen.
        presenter = (UpbodyPresenter) basePresenter;
    }

    private void scrollToDefaultWeight(){
        // The stored float is truncated: 70.6 becomes 70 and selects position 45. An unset 0
        // selects position 35, which is 60.
        int weight = (int) UserPrefs.INSTANCE.getWeight();
        if (weight == 0){
            vgWeight.setSelectedPosition(35);
        }else {
            vgWeight.setSelectedPosition(weight-25);
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info_weight;
    }

    private void saveWeight(float weight){
        UserPrefs.INSTANCE.setWeight(weight);
        // Gender and height are read back from UserPrefs, where the two earlier screens stored
        // them, and are sent with the new weight.
        presenter.submitBodyInfo(UserPrefs.INSTANCE.getGender(),
                UserPrefs.INSTANCE.getHeight(),
                UserPrefs.INSTANCE.getWeight());
    }

    public static void start(android.app.Activity activity){
        // Request code 0; the height screen's onActivityResult checks only the result code.
        activity.startActivityForResult(new Intent(activity, PersonInfoWeightActivity.class),0);
    }

    @Override
    public void onUpbodyError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onUpbodySuccess() {
        EventTracker.trackEvent(this,"personInfoUpdateSuccess");
        UserPrefs.INSTANCE.setAddBodyInfo(true);
        ToastUtils.show("上传成功");
        // RESULT_OK makes the height screen, and then the sex screen, finish as well.
        Activity.setResult(this,RESULT_OK);
        EventBusHub.getInstance().post(new EventBusHub.MainEvent(3));
        finish();
    }
}
