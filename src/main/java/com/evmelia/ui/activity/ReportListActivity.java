/*
 * Lists reports in a horizontal leanback grid. initView binds the grid to a ReportListAdapter and
 * asks the presenter for reports. The presenter answers through showReports, which switches
 * between the grid and an empty view. Selecting a report in the adapter opens ReportDetailActivity
 * with that report's id.
 */
package com.evmelia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.leanback.widget.HorizontalGridView;

import com.evmelia.R;
import com.evmelia.adapter.ReportListAdapter;
import com.evmelia.presenter.ReportListPresenter;
import com.evmelia.view.ReportListView;
import com.evmelia.entity.ReportEntity;
import com.fenribex.base.BasePresenter;
import com.fenribex.base.BaseActivity;

import java.util.List;

public class ReportListActivity extends BaseActivity implements ReportListView {

    private HorizontalGridView reportGridView;
    private RelativeLayout listEmptyView;
    private ReportListAdapter reportAdapter;
    private ReportListPresenter presenter;

    public static void start(Activity pActivity) {
        Intent intent = new Intent(pActivity, ReportListActivity.class);
        pActivity.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        return new ReportListPresenter(this, this);
    }

    @Override
    public void initView() {
        listEmptyView = findViewById(R.id.rlEmpty);
        reportGridView = findViewById(R.id.vg_report_list);
        reportAdapter = new ReportListAdapter();
        reportGridView.setAdapter(reportAdapter);

        // The base presenter is cast to the type that createPresenter builds, and reload needs
        // this field.
        presenter = (ReportListPresenter) basePresenter;

        reload();

        reportAdapter.setOnReportSelectListener(new ReportListAdapter.OnReportSelectListener() {
            @Override
            public void onReportSelected(String reportId) {
                ReportDetailActivity.start(ReportListActivity.this, reportId);
            }
        });
    }


    @Override
    public void reload() {
        presenter.loadReports();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_list;
    }

    @Override
    public void initData(Bundle pBundle) {

    }

    @Override
    public void showReports(List<ReportEntity> entities) {
        // A null list and an empty list both show the empty view. Focus moves into the grid only
        // when there are items to show.
        if (entities == null || entities.isEmpty()) {
            listEmptyView.setVisibility(View.VISIBLE);
            reportGridView.setVisibility(View.GONE);
        } else {
            listEmptyView.setVisibility(View.GONE);
            reportGridView.setVisibility(View.VISIBLE);
            reportGridView.requestFocus();
            reportAdapter.setItems(entities);
        }
    }

    /**
     * The body is empty, so a failed load leaves the views as they were.
     */
    @Override
    public void showReportError(String errorMsg) {
    }
}
