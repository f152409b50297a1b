/*
 * Shows one online course as a header (video preview, name, level, episode count, tag badges,
 * folding description) above a horizontal grid of course entries. initView wires the views, reads
 * the course id from the "id" extra, finishes if it is empty, and otherwise builds the grid and
 * asks OnlineResponsePresenter to load. onResponseLoaded binds the header, sizes the grid, starts
 * the first entry's video in the shared PlayerSurfaceManager and refills the grid. Choosing an
 * entry switches the preview to its video, or offers membership when it has no URL. The video area
 * and start button open PlayerActivity, and onResume reattaches and restarts the preview on
 * return.
 */
package com.zenrirex.ui;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import com.cooperation.ActivityNavigator;
import com.kk.tool.util.Logger;
import com.kk.tool.util.SafeClickListener;
import com.kk.tool.util.ToastUtils;
import com.zenrirex.R;
import com.zenrirex.entity.OnlineCourseEntity;
import com.zenrirex.entity.OnlineResponseEntity;
import com.zenrirex.entity.ViewAttr;
import com.zenrirex.ui.adapter.OnlineCourseAdapter;
import com.zenrirex.ui.callback.OnlineResponseCallback;
import com.zenrirex.ui.presenter.OnlineResponsePresenter;
import com.zenrirex.widget.LookAllDialog;
import com.zenrirex.widget.QFolderTextView;
import com.fenribex.base.BasePresenter;
import com.fenribex.base.BaseActivity;
import com.fenribex.f.PlayerSurfaceManager;
import com.fenribex.util.EventTracker;
import com.fenribex.widget.dialog.AlertDialogBuilder;
import com.fenribex.widget.listener.SimpleDialogListener;

public class OnlineActivity extends BaseActivity.SimpleBaseActivity implements OnlineResponseCallback {
    private HorizontalGridView gridView;
    private FrameLayout videoContainer;
    private TextView nameView;
    private LinearLayout tipLayout;
    private ImageView logoView;
    private QFolderTextView descriptionView;
    private TextView startTrainView;
    private LinearLayout rootLayout;
    private RelativeLayout videoLayout;
    /**
     * Taken from each loaded response and passed to PlayerActivity. It is null before the first
     * load.
     */
    private String highImgUrl;
    private String courseId;
    private OnlineResponsePresenter presenter;

    /**
     * True from startPlayer until the next onResume, so only a return after opening PlayerActivity
     * reattaches the player.
     */
    private boolean playing;
    /**
     * rowAdapter holds the entries and bridgeAdapter exposes them to the grid. Both are created
     * once in initView and reused for every load.
     */
    private ArrayObjectAdapter rowAdapter;
    /**
     * Entry handed to PlayerActivity. It is set to the first course on load and then to each
     * clicked entry that has a URL, and stays null if no courses arrive.
     */
    private OnlineCourseEntity currentCourse;
    private ItemBridgeAdapter bridgeAdapter;
    private TextView episodeView;
    private TextView levelView;

    @Override
    public BasePresenter createPresenter() {
        return new OnlineResponsePresenter(this, this);
    }

    @Override
    public void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        rootLayout = findViewById(R.id.llParent);
        videoLayout = findViewById(R.id.rlVideo);
        videoContainer = findViewById(R.id.videoView);
        nameView = findViewById(R.id.tvName);
        logoView = findViewById(R.id.ivLogo);
        // This branch only makes the logo visible, when the channel reported by EventTracker
        // equals this literal.
        if ("ali".equals(EventTracker.getChannel(this))) {
            logoView.setVisibility(View.VISIBLE);
        }
        tipLayout = findViewById(R.id.llTip);
        startTrainView = findViewById(R.id.tvStartTrain);
        descriptionView = findViewById(R.id.tvDescription);
        episodeView = findViewById(R.id.tvEpisodeNumberStr);
        levelView = findViewById(R.id.tvLevel);
        startTrainView.requestFocus();
        // The video area and the start button both open the full player through startPlayer.
        videoLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                startPlayer();
            }
        });
        startTrainView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View view) {
                startPlayer();
            }
        });
        // The id is required. Without it the activity finishes before the grid and presenter are
        // set up, and nothing after the return runs.
        courseId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(courseId)) {
            ToastUtils.show("数据错误！");
            finish();
            return;
        }
        gridView = findViewById(R.id.horizontalGridView);
        // Starts at two rows. onResponseLoaded switches to one row when four or fewer entries
        // arrive.
        gridView.setNumRows(2);
        gridView.setHorizontalSpacing(getResources().getDimensionPixelSize(com.fenribex.R.dimen.dp_13));
        gridView.setVerticalSpacing(getResources().getDimensionPixelSize(com.fenribex.R.dimen.dp_10));
        OnlineCourseAdapter adapter = new OnlineCourseAdapter();
        adapter.setItemClickListener(new OnlineCourseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(OnlineCourseEntity onlineCourseEntity) {
                Logger.log("-----" + onlineCourseEntity.isChoose);
                // An entry with an empty videoUrl is treated as locked. A dialog offers to open
                // membership and returns, leaving the preview and currentCourse unchanged.
                if (TextUtils.isEmpty(onlineCourseEntity.videoUrl)) {
                    AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(OnlineActivity.this);
                    builder.setStyle(1);
                    builder.setMessage("您暂不是会员，请开通\n超级尊享VIP即可观看");
                    builder.setPositiveText("去开通");
                    builder.setNegativeText("返回");
                    builder.setListener(new SimpleDialogListener() {
                        @Override
                        public void onPositiveClick() {
                            super.onPositiveClick();
                            ActivityNavigator.INSTANCE.startActivity(OnlineActivity.this, "com.evmelia.ui.activity.OpenMembershipActivity");
                        }
                    });
                    builder.build().show();
                    return;
                }
                // isChoose is logged before and after but not set here. The grid is redrawn and
                // then the preview switches to the clicked video.
                bridgeAdapter.notifyDataSetChanged();
                PlayerSurfaceManager.setVideoUrl(onlineCourseEntity.videoUrl);
                Logger.log("-----" + onlineCourseEntity.isChoose);
                currentCourse = onlineCourseEntity;
            }
        });
        // Selection changes are only logged and change no state.
        gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                Logger.print("onChildViewHolderSelected() returned: " + position);
            }

            @Override
            public void onChildViewHolderSelectedAndPositioned(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelectedAndPositioned(parent, child, position, subposition);
                Logger.print("onChildViewHolderSelectedAndPositioned() returned: " + position);
            }
        });
        rowAdapter = new ArrayObjectAdapter(adapter);
        bridgeAdapter = new ItemBridgeAdapter(rowAdapter);
        gridView.setAdapter(bridgeAdapter);

        // basePresenter holds the object createPresenter returned, so the cast matches. reload
        // needs this field and so must run after the assignment.
        presenter = (OnlineResponsePresenter) this.basePresenter;
        reload();
    }

    @Override
    public void reload() {
        presenter.loadOnlineResponse(courseId);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    public void startPlayer() {
        // Set before launching, so the next onResume knows to reclaim the player surface.
        playing = true;
        Intent intent = new Intent(this, PlayerActivity.class);
        ViewAttr attr = new ViewAttr();
        int[] params = new int[2];
        // The frame's window position and measured size go to PlayerActivity as ViewAttr. A frame
        // that has not been laid out reports 0 for both sizes.
        videoContainer.getLocationInWindow(params);
        attr.setX(params[0]);
        attr.setY(params[1]);
        attr.setWidth(videoContainer.getMeasuredWidth());
        attr.setHeight(videoContainer.getMeasuredHeight());
        intent.putExtra("attr", attr);
        intent.putExtra("entity", currentCourse);
        intent.putExtra("imgUrl", highImgUrl);
        startActivityForResult(intent, 11);
        // Zero animations make the switch to the player screen immediate.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume. After a return from PlayerActivity it moves the shared
        // surface back into this frame, plays from the start and clears the flag, so later resumes
        // leave playback alone.
        if (playing) {
            PlayerSurfaceManager.attachTo(videoContainer);
            PlayerSurfaceManager.applyPlayStyle(true);
            PlayerSurfaceManager.createPlayerView().playFromStart();
            playing = false;
        }
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_list;
    }

    /**
     * Writes header texts from one response. It uses the same code-to-badge mapping as
     * DetailAdapter: codes "1" to "3" give a badge and any other code is skipped, so "2,9" shows
     * one badge.
     */
    private void bindDetail(final OnlineResponseEntity detail) {
        nameView.setText(detail.title);
        levelView.setText(detail.level);
        episodeView.setText(detail.episodeNumber);
        if (!TextUtils.isEmpty(detail.tags)) {
            // Old badges are cleared so a reload does not add a second set.
            tipLayout.removeAllViews();
            String[] arr = detail.tags.split(",");
            for (String s : arr) {
                TextView textView;
                String text = "";
                int drawableId = 0;
                switch (s) {
                    case "1":
                        text = "最新";
                        drawableId = R.mipmap.bg_detail_new;
                        break;
                    case "2":
                        text = "最热";
                        drawableId = R.mipmap.bg_detail_hot;
                        break;
                    case "3":
                        text = "推荐";
                        drawableId = R.mipmap.bg_detail_recommond;
                        break;
                }
                if (!TextUtils.isEmpty(text)) {
                    textView = new TextView(this);
                    textView.setText(text);
                    textView.setBackgroundResource(drawableId);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(ContextCompat.getColor(this, R.color.white));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dp_5);
                    tipLayout.addView(textView, layoutParams);
                }
            }
        } else {
            tipLayout.removeAllViews();
        }
        descriptionView.setText(detail.description);
        // Logs an event and shows the full title and description in LookAllDialog. It can only be
        // reached once the description has become clickable.
        descriptionView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View view) {
                EventTracker.trackEvent(OnlineActivity.this, "onlineClickLookAll");
                LookAllDialog dialog = new LookAllDialog(OnlineActivity.this);
                dialog.setTexts(detail.title, detail.description);
                dialog.show();
            }
        });
        // The description starts out unfocusable. It becomes focusable and clickable only after
        // QFolderTextView calls onCanFocus, and the focused argument is not read.
        descriptionView.setEnabled(false);
        descriptionView.setFocusable(false);
        descriptionView.setClickable(false);
        // Up from the start button stays on the button until the description becomes focusable.
        startTrainView.setNextFocusUpId(R.id.tvStartTrain);
        String description = detail.description;
        if (description != null) {
            // The two-argument setText belongs to QFolderTextView. It is followed by the fold
            // settings: two lines, an ellipsis and an unfold label.
            descriptionView.setText(description, null);
            descriptionView.setForbidFold(true);
            descriptionView.setFoldLine(2);
            descriptionView.setEllipsize("...");
            descriptionView.setUnfoldText("查看全部");
            descriptionView.setCanFocusListener(new QFolderTextView.FoldFocusListener(){
                @Override
                public void onCanFocus(boolean focused) {
                    descriptionView.setEnabled(true);
                    descriptionView.setFocusable(true);
                    descriptionView.setClickable(true);
                    startTrainView.setNextFocusUpId(R.id.tvDescription);
                }
            });
        } else {
            // A null description sets empty text, so a reload does not keep the previous text.
            descriptionView.setText("", null);
        }
    }

    @Override
    public void onResponseLoaded(OnlineResponseEntity detail) {
        // The root layout is only made visible here, so the screen stays hidden until a response
        // is loaded.
        rootLayout.setVisibility(View.VISIBLE);
        highImgUrl = detail.highImgUrl;
        bindDetail(detail);
        // With no courses the player is not touched and currentCourse keeps its previous value.
        if (detail.courses != null && !detail.courses.isEmpty()) {
            //不超过4条数据就设置一行，否则设置两行
            if (detail.courses.size() <= 4){
                gridView.setNumRows(1);
            }else {
                gridView.setNumRows(2);
            }
            // The first entry is previewed, marked as chosen and made currentCourse before the
            // grid is refilled, so its chosen state is already set when it is drawn.
            PlayerSurfaceManager.getPlayerView(this);
            PlayerSurfaceManager.attachTo(videoContainer);
            PlayerSurfaceManager.applyPlayStyle(true);
            PlayerSurfaceManager.setVideoUrl(detail.courses.get(0).videoUrl);
            detail.courses.get(0).isChoose = true;
            currentCourse = detail.courses.get(0);
        }
        // The grid content is replaced as a whole: cleared, refilled from index 0 and fully
        // redrawn.
        rowAdapter.clear();
        if (detail.courses != null) {
            rowAdapter.addAll(0,detail.courses);
        }
        bridgeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseFailed(String msg) {

    }
}
