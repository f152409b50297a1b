/*
 * Shows one report that is fetched by id. start() puts the id in the intent. initView binds the
 * views, reads the id and asks the presenter to load the report, and the presenter hands the
 * result back through showReportDetail, which fills the screen. The share button opens
 * ShareActivity with the report's share URL. A missing id shows an error toast and closes the
 * screen before any load starts.
 */
package com.evmelia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kk.tool.util.SafeClickListener;
import com.kk.tool.util.ToastUtils;
import com.evmelia.R;
import com.evmelia.presenter.ReportDetailPresenter;
import com.evmelia.view.ReportDetailView;
import com.evmelia.entity.ReportDetailEntity;
import com.fenribex.base.BasePresenter;
import com.fenribex.base.BaseActivity;
import com.fenribex.util.EventTracker;
import com.fenribex.util.ImageLoader;
import com.fenribex.util.UserPrefs;

public class ReportDetailActivity extends BaseActivity implements ReportDetailView {

    private LinearLayout parentLayout;
    private TextView shareView;

    private ImageView avatarView;
    private TextView nameView;
    private ImageView crownView;
    private TextView titleView;
    private TextView scoreView;
    private TextView calView;
    private TextView timeView;
    private TextView countTipView;
    private TextView countView;
    private ImageView countIcon;
    private ImageView adImageView;

    private String reportId;
    /**
     * Stays null until showReportDetail copies it from the loaded report, so the share button does
     * nothing before then.
     */
    private String shareUrl;
    private ReportDetailPresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        return new ReportDetailPresenter(this, this);
    }

    @Override
    public void initView() {
        EventTracker.trackEvent(this, "reportDetailPage");
        parentLayout = findViewById(R.id.llParent);

        shareView = findViewById(R.id.tvShare);
        titleView = findViewById(R.id.tvTitle);
        nameView = findViewById(R.id.tvName);

        scoreView = findViewById(R.id.tvScore);
        calView = findViewById(R.id.tvCal);
        timeView = findViewById(R.id.tvTime);
        countView = findViewById(R.id.tvCount);
        countTipView = findViewById(R.id.tvCountTip);
        countIcon = findViewById(R.id.ivCount);
        avatarView = findViewById(R.id.ivAvatar);
        crownView = findViewById(R.id.ivCrown);

        adImageView = findViewById(R.id.ivBottom);

        // This key must match the one start() writes.
        reportId = getIntent().getStringExtra("intent_id");

        // Initial focus goes to the share button, which showReportDetail may later hide when the
        // report disables sharing.
        shareView.requestFocus();
        shareView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (!TextUtils.isEmpty(shareUrl)) {
                    ShareActivity.start(ReportDetailActivity.this, shareUrl);
                }
            }
        });
        // The listener is registered before this check, but on a missing id the method returns
        // before presenter is assigned, so reload must not run on this path.
        if (TextUtils.isEmpty(reportId)) {
            ToastUtils.show("数据错误！");
            finish();
            return;
        }
        // The base presenter is cast to the type that createPresenter builds.
        presenter = (ReportDetailPresenter) basePresenter;
        reload();
    }

    @Override
    public void reload() {
        presenter.loadReportDetail(reportId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_detail;
    }

    public static void start(Activity pActivity, String id) {
        Intent intent = new Intent(pActivity, ReportDetailActivity.class);
        intent.putExtra("intent_id", id);
        pActivity.startActivity(intent);
    }

    @Override
    public void showReportDetail(ReportDetailEntity report) {
        shareUrl = report.shareReportUrl;
        // The content container is revealed only once a report has arrived.
        parentLayout.setVisibility(View.VISIBLE);
        // Disabling the button as well as hiding it keeps a hidden button from taking focus or
        // clicks.
        if (report.isShowShare) {
            shareView.setEnabled(true);
            shareView.setVisibility(View.VISIBLE);
        } else {
            shareView.setEnabled(false);
            shareView.setVisibility(View.GONE);
        }
        scoreView.setText(report.score);
        titleView.setText(report.couseName);
        timeView.setText(report.durationStr);
        calView.setText(report.kcal);

        // For types 2 and 3 the count slot shows the level, labelled as exercise intensity, in a
        // larger size. The size is read from the sp_30 dimension and applied in pixels. Every
        // other type shows the unit count instead. The text size is only changed in this branch,
        // so other types keep the layout's default size.
        if (report.type == 2 || report.type == 3) {
            countView.setText(report.level);
            countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_30));
            countTipView.setText("运动强度");
            countIcon.setImageResource(R.mipmap.ic_report_detail_count2);
        } else {
            countView.setText(report.unitNumStr);
            countTipView.setText("组数/个");
            countIcon.setImageResource(R.mipmap.ic_report_detail_count);
        }

        // With no ad URL the ad image is hidden. Otherwise it is loaded, and its visibility is
        // left as the layout sets it.
        if (TextUtils.isEmpty(report.adImgUrl)) {
            adImageView.setVisibility(View.GONE);
        } else {
            ImageLoader.INSTANCE.loadDefault(adImageView, report.adImgUrl);
        }

        if (UserPrefs.INSTANCE.isLoggedIn()) {
            nameView.setText(UserPrefs.INSTANCE.getName());
            ImageLoader.INSTANCE.loadUserAvatar(avatarView, UserPrefs.INSTANCE.getHeadImgUrl());
            crownView.setVisibility(View.VISIBLE);
            // The VVIP check runs before the VIP check, so a user flagged as both gets the VVIP
            // crown. Logged-in users with neither flag get the gray crown.
            if (UserPrefs.INSTANCE.isVVip()) {
                crownView.setImageResource(R.mipmap.ic_person_center_crown_vvip);
            } else if (UserPrefs.INSTANCE.isVip()) {
                crownView.setImageResource(R.mipmap.ic_person_center_crown);
            } else {
                crownView.setImageResource(R.mipmap.ic_person_center_crown_gray);
            }
        } else {
            // The placeholder avatar is loaded and the avatar view is then hidden. The crown's
            // visibility is left unchanged in this branch.
            ImageLoader.INSTANCE.loadResource(avatarView, R.mipmap.ic_user_no);
            nameView.setText("未登录");
            avatarView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle pBundle) {
    }
}
