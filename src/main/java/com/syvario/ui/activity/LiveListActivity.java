/*
 * Shows the live class list in a horizontal grid and opens LiveActivity for a selected class.
 * LiveListPresenter fetches the list on every resume and passes it back through showLiveList.
 * Selecting an item logs a tracking event, then either starts playback or toasts why the class
 * cannot be opened.
 */
package com.syvario.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.leanback.widget.HorizontalGridView;

import com.kk.tool.util.ToastUtils;
import com.syvario.R;
import com.syvario.contract.LiveListView;
import com.syvario.entity.LiveItemEntity;
import com.syvario.live.adapter.LiveListAdapter;
import com.syvario.presenter.LiveListPresenter;
import com.fenribex.base.BasePresenter;
import com.fenribex.base.BaseActivity;
import com.fenribex.f.PlayerSurfaceManager;
import com.fenribex.util.EventTracker;
import com.fenribex.util.ScreenUtil;

import java.util.List;

public class LiveListActivity extends BaseActivity implements LiveListView {

    private HorizontalGridView gridView;
    private LiveListAdapter adapter;
    private LiveListPresenter presenter;
    private ImageView logoView;

    @Override
    public BasePresenter createPresenter() {
        return new LiveListPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void reload() {
    }

    @Override
    public void initView() {
        gridView = findViewById(R.id.liveListView);
        adapter = new LiveListAdapter();
        gridView.setAdapter(adapter);
        logoView = findViewById(R.id.ivLogo);
        //渠道为ali时显示logo
        if ("ali".equals(EventTracker.getChannel(this))) {
            logoView.setVisibility(View.VISIBLE);
        }
        //间距
        gridView.setHorizontalSpacing(ScreenUtil.dp2px(this, 10f));
        adapter.setListener(new LiveListAdapter.OnLiveSelectedListener() {
            @Override
            public void onItemSelected(LiveItemEntity item) {
                EventTracker.trackEventWithParam(LiveListActivity.this, "liveListJump", "keyLiveId", item.id);
                // status decides whether the class can be opened; PlayerSurfaceManager is released
                // before LiveActivity starts.
                if (item.status) {
                    PlayerSurfaceManager.release();
                    LiveActivity.start(LiveListActivity.this, item);
                } else {
                    ToastUtils.show(item.statusTip);
                }

            }
        });
        presenter = (LiveListPresenter) basePresenter;

    }

    /*
     *列表加载成功
      */
    @Override
    public void showLiveList(List<LiveItemEntity> liveList) {
        // Hands the list to the adapter and moves focus to the grid so key navigation begins
        // there.
        adapter.setData(liveList);
        gridView.requestFocus();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // reload does nothing here, so the refresh comes from loadLiveList alone, which runs again
        // each time the screen resumes.
        reload();
        presenter.loadLiveList();
    }
}
