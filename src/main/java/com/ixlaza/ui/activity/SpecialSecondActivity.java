/*
 * Shows one subject: start() passes the subject id, initView reads it and asks SubjectPresenter to
 * load it, and onSubjectLoaded fills the title and a horizontal grid of courses. Clicking a course
 * opens the detail screen by class name with its code and subjectId. A missing id shows a toast
 * and closes the screen before any request is made.
 */
package com.ixlaza.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;

import com.cooperation.ActivityNavigator;
import com.kk.tool.util.ToastUtils;
import com.ixlaza.Entity.SubjectEntity;
import com.ixlaza.R;
import com.ixlaza.presenter.SubjectPresenter;
import com.ixlaza.view.SubjectView;
import com.fenribex.base.BaseActivity;
import com.fenribex.base.BasePresenter;
import com.fenribex.entity.CourseEntity;
import com.fenribex.util.EventTracker;
import com.fenribex.util.ScreenUtil;

public class SpecialSecondActivity extends BaseActivity implements SubjectView {

    private HorizontalGridView courseGrid;
    private TextView titleView;
    private SpecialCourseAdapter courseAdapter;
    private SubjectPresenter presenter;
    private String subjectId;

    /**
     * Stores the id under "intent_subject_id", the key initView reads back; callers pass an ad's
     * courseCode or an item's subjectId here.
     */
    public static void start(Activity activity, String subjectId){
        Intent intent = new Intent(activity, SpecialSecondActivity.class);
        intent.putExtra("intent_subject_id",subjectId);
        activity.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        return new SubjectPresenter(this,this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_second;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        courseGrid = (HorizontalGridView) findViewById(R.id.vgHeight);
        titleView =(TextView) findViewById(R.id.tvSubjectName);
        courseAdapter = new SpecialCourseAdapter();
        courseGrid.setAdapter(courseAdapter);
        // 20 dp between course cards, converted to pixels for the screen density.
        courseGrid.setHorizontalSpacing(ScreenUtil.dp2px(this,20f));
        courseGrid.requestFocus();
        courseAdapter.setListener(new SpecialCourseAdapter.CourseClickListener() {

            @Override
            public void onCourseClick(CourseEntity item) {
                Bundle bundle = new Bundle();
                bundle.putString("code", item.courseCode);
                bundle.putString("subjectId", item.subjectId);
                EventTracker.trackEventWithParam(SpecialSecondActivity.this, "specialSecondJump", "keyCourseCode", item.courseCode);
                ActivityNavigator.INSTANCE.startActivityWithExtras(SpecialSecondActivity.this, "com.zenrirex.ui.DetailActivity", bundle);
            }
        });
        // A null or empty id toasts, finishes and returns before the presenter is assigned, so
        // reload is never reached.
        subjectId = getIntent().getStringExtra("intent_subject_id");
        if(TextUtils.isEmpty(subjectId)){
            ToastUtils.show("数据错误！");
            finish();
            return;
        }
        presenter = (SubjectPresenter) basePresenter;
        reload();
    }

    @Override
    public void reload(){
        presenter.loadSubject(subjectId);
    }

    /**
     * The title is replaced only when non-empty, so an empty one leaves the layout's text; the
     * course list goes to the adapter as received.
     */
    @Override
    public void onSubjectLoaded(SubjectEntity subject) {
        if(!TextUtils.isEmpty(subject.title)){
            titleView.setText(subject.title);
        }
        courseAdapter.setItems(subject.courses);
    }
}
