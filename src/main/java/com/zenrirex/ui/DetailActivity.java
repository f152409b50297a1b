/*
 * Shows the detail screen for one course. It reads a course code and subject id from the launching
 * Intent, asks the presenter to load the course, and fills a vertical grid through DetailAdapter.
 * The shared DownloadManager receives the loaded course, reports its actions, which become a
 * video-section row, and drives the progress shown on the adapter's action button. When a download
 * completes while the page is live, the shared player surface is released and the course player
 * opens. The destroyed, downloading and canPlay flags coordinate these callbacks with back
 * presses, resume and destroy.
 */
package com.zenrirex.ui;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.leanback.widget.VerticalGridView;

import com.cooperation.ActivityNavigator;
import com.kk.database.model.DownLoadEntity;
import com.kk.http.download.DownloadListener;
import com.kk.player.services.structure.entity.CourseAction;
import com.kk.tool.util.Logger;
import com.kk.tool.util.ToastUtils;
import com.zenrirex.R;
import com.zenrirex.download.DownloadManager;
import com.zenrirex.entity.CourseItemEntity;
import com.zenrirex.ui.callback.CourseItemCallback;
import com.zenrirex.ui.presenter.CourseItemPresenter;
import com.zenrirex.widget.LookAllDialog;
import com.fenribex.base.BasePresenter;
import com.fenribex.base.BaseActivity;
import com.fenribex.entity.CourseEntity;
import com.fenribex.f.PlayerSurfaceManager;
import com.fenribex.util.EventTracker;
import com.fenribex.util.ScreenUtil;
import com.fenribex.util.UserPrefs;
import com.fenribex.widget.CourseCard;
import com.fenribex.widget.dialog.AlertDialogBuilder;
import com.fenribex.widget.listener.SimpleDialogListener;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends BaseActivity implements CourseItemCallback {
    /**
     * Comes from the "code" extra. When it is empty, initView closes the page. Otherwise it goes
     * to the presenter and to the player as "course_code".
     */
    private String courseCode;//默认向课程播放页传值：courseCode
    private String subjectId;

    /**
     * URL of the currently chosen section video. showCourseCards sets it from the first section,
     * each permitted menu click replaces it, and onResume reloads it.
     */
    private String videoUrl;

    private VerticalGridView gridView;
    private DetailAdapter courseAdapter;

    private CourseItemPresenter presenter;

    /**
     * Rows of the grid: index 0 is an empty placeholder card and index 1 is the video-section
     * card. That is why the click handlers read cards.get(1).
     */
    private List<CourseCard> cards;
    private RelativeLayout rootLayout;

    //下载完成后是否自动进入训练
    private boolean autoStartTraining = true;
    //是否正在下载
    private boolean downloading = false;
    //页面是否已关闭
    private boolean destroyed;
    //是否允许返回
    private boolean canPlay = true;

    /**
     * Holds the DownloadManager singleton. onBackPressed sets it to null after detaching its
     * callback.
     */
    private DownloadManager downloadManager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public BasePresenter createPresenter() {
        return new CourseItemPresenter(this, this);
    }

    @Override
    public void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        //====== 获取intent内的数据对接的数据信息 ======
        Intent intent = getIntent();
        //======== 获取用于对接数据的参数：courseCode ========
        courseCode = intent.getStringExtra("code");
        //======== 获取用于对接数据的参数：subjectId ========
        subjectId = intent.getStringExtra("subjectId");
        // Without a course code nothing can be loaded, so the page closes. The early return leaves
        // the views, adapter and download callbacks unset.
        if (TextUtils.isEmpty(courseCode)) {
            ToastUtils.show("数据错误！");
            finish();
            return;
        }
        //======== UI控件的初始化 ========
        gridView = findViewById(R.id.vg_home_content);
        rootLayout = findViewById(R.id.rlParent);
        cards = new ArrayList<>();

        //======== 初始化适配器实例数据 ========
        courseAdapter = new DetailAdapter();
        courseAdapter.setListener(createListener());
        gridView.setAdapter(courseAdapter);

        // Rows are 20dp apart, converted to pixels for the screen's density.
        gridView.setVerticalSpacing(ScreenUtil.dp2px(DetailActivity.this, 20f));

        // createPresenter returned a CourseItemPresenter, so the base class's presenter can safely
        // be cast back to that type.
        presenter = (CourseItemPresenter) basePresenter;
        //======== 首次加载课程数据 ========
        reload();

        //======= 初始化下载对象
        downloadManager = DownloadManager.getInstance();
        // Turns the loaded actions into one titled card. The card has a single group with one item
        // per action, carrying its id, name, thumbnail, video URL and action code. showCourseCards
        // then installs the card as the second row.
        downloadManager.setActionListener(new DownloadManager.CourseActionListener() {
            @Override
            public void onActionsLoaded(List<CourseAction> actions) {
                CourseCard card = new CourseCard();
                card.setTitle("视频小节");
                CourseCard.CourseCardGroup cardGroup = new CourseCard.CourseCardGroup();
                List<CourseCard.CourseCardGroup> groupList = new ArrayList<>();
                List<CourseCard.CourseCardItem> cardList = new ArrayList<>();
                for (CourseAction action : actions) {
                    CourseCard.CourseCardItem item = new CourseCard.CourseCardItem();
                    item.setElementId(action.id);
                    item.setElementName(action.name);
                    item.setUrl(action.thumbnail_pic);
                    item.videoUrl = action.video_url;
                    item.actionCode = action.action_code;
                    cardList.add(item);
                }
                cardGroup.setCardList(cardList);
                groupList.add(cardGroup);
                card.setGroupList(groupList);
                List<CourseCard> newCards = new ArrayList<>();
                newCards.add(card);
                showCourseCards(newCards);
            }
        });
        downloadManager.setDownloadCallback(new DownloadListener() {
            @Override
            public void onStart() {
                downloading = false;
                Logger.log("222------cancel");
            }

            @Override
            public void onPercent(double progress) {
                Logger.log("333------" + progress);
                // In this phase the bar resets to 0 and shows a preparing label; the reported
                // value is only logged.
                courseAdapter.setProgress(0);
                courseAdapter.setActionText("正在准备...");
            }

            @Override
            public void onProgress(double progress) {
                Logger.log("111------" + progress);
                // The value is scaled by 100 and truncated to an int, so 0.456 shows as 45.
                courseAdapter.setProgress((int) (progress * 100));
                courseAdapter.setActionText("正在下载...");
            }

            @Override
            public void onComplete() {
                downloading = false;
                Logger.log("444------onCompleted");
                // Opens the player only if auto-start is on, the shared player surface has not
                // been released, and the page has not been closed. A download that finishes after
                // back or destroy therefore opens nothing.
                if (autoStartTraining && !PlayerSurfaceManager.isReleased() && !destroyed) {
                    courseAdapter.setProgress(0);
                    courseAdapter.setActionText("开始训练");
                    Bundle bundle = new Bundle();
                    bundle.putString("course_code", courseCode);
                    // The surface is released before the player starts. onResume checks this
                    // released state to decide whether to reattach the surface and reload the
                    // preview URL.
                    PlayerSurfaceManager.release();
                    ActivityNavigator.INSTANCE.startActivityWithExtras(DetailActivity.this, "com.cyravia.player.CoursePlayerActivity", bundle);
                    // From here, back presses are ignored until the runnable posted in onResume
                    // sets canPlay back to true.
                    canPlay = false;
                }
            }

            @Override
            public void onError(DownLoadEntity entity, Throwable e) {
                downloading = false;
                Logger.log("onError------" + e.getMessage());
            }
        });
    }

    /**
     * 请求网络
     */
    @Override
    public void reload() {
        presenter.loadCourse(courseCode, subjectId);
    }

    private DetailAdapter.ActionListener createListener() {
        return new DetailAdapter.ActionListener() {
            @Override
            public void onMenuItemClick(View view, CourseEntity item, int group, int position, int row) {
                // Non-members may only use row 0. Any other row shows a membership dialog whose
                // positive button opens the membership screen, and the click goes no further.
                if (!UserPrefs.INSTANCE.isVip() && row != 0) {
                    AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(DetailActivity.this);
                    builder.setStyle(1);
                    builder.setMessage("您暂不是会员，请开通\n超级尊享VIP即可观看");
                    builder.setPositiveText("去开通");
                    builder.setNegativeText("返回");
                    builder.setListener(new SimpleDialogListener(){
                        @Override
                        public void onPositiveClick() {
                            super.onPositiveClick();
                            ActivityNavigator.INSTANCE.startActivity(DetailActivity.this,"com.evmelia.ui.activity.OpenMembershipActivity");
                        }
                    });
                    AlertDialogBuilder alert =  builder.create();
                    alert.show();
                    return;
                }
                // row indexes the items of the only group in the section card. For example, row 2
                // takes the third section's action code for tracking and its video URL for the
                // preview.
                EventTracker.trackEventWithParam(DetailActivity.this, "detailClickAction", "keySubjectId",
                        cards.get(1).getGroupList().get(0).getCardList().get(row).actionCode);
                videoUrl = cards.get(1).getGroupList().get(0).getCardList().get(row).videoUrl;
                courseAdapter.loadVideo(videoUrl);
            }

            @Override
            public void onStartClick() {
                // Starting training requires membership. Non-members go to the membership screen
                // with no tracking and no download.
                if (!UserPrefs.INSTANCE.isVip()) {
                    ActivityNavigator.INSTANCE.startActivity(DetailActivity.this, "com.evmelia.ui.activity.OpenMembershipActivity");
                    return;
                }
                EventTracker.trackEventWithParam(DetailActivity.this, "detailClickStartTrain", "keyCourseCode", courseCode);
                // This flag blocks a second start while one runs. onStart, onComplete and onError
                // clear it.
                if (downloading) {
                    ToastUtils.show("正在下载...");
                } else {
                    downloading = true;
                    downloadManager.startDownload();
                }
            }

            @Override
            public void onVideoClick() {
                // Opens the full-screen preview with request code 11, which onActivityResult
                // checks for.
                if (courseAdapter != null && !TextUtils.isEmpty(courseAdapter.videoUrl)) {
                    PreviewVideoActivity.startForResult(DetailActivity.this, courseAdapter.videoUrl, 11);
                }
            }

            @Override
            public void onDescriptionClick(String title,String description) {
                EventTracker.trackEvent(DetailActivity.this, "detailClickLookAll");
                LookAllDialog lookAllDialog = new LookAllDialog(DetailActivity.this);
                lookAllDialog.setTexts(title,description);
                lookAllDialog.show();
            }
        };
    }

    public void showCourseCards(List<CourseCard> list) {
        if (list != null && list.size() != 0) {
            // A non-empty list replaces every row. Only its first card is used, placed after a
            // fresh empty placeholder.
            cards.clear();

            //add top action reserve
            CourseCard emptyCard = new CourseCard();
            cards.add(emptyCard);
            cards.add(list.get(0));
            // The cache size equals the row count, here 2, so both rows keep their views.
            gridView.setItemViewCacheSize(cards.size());
            courseAdapter.setItems(cards);
            videoUrl = cards.get(1).getGroupList().get(0).getCardList().get(0).videoUrl;
            // The first item's video becomes the adapter's videoUrl, which onVideoClick opens.
            courseAdapter.setVideoUrl(videoUrl);
        }
    }

    @Override
    public void onBackPressed() {
        // While canPlay is false, the press is swallowed. Otherwise the page marks itself
        // destroyed, cancels the download and detaches its callback before the default back
        // handling runs.
        if (canPlay) {
            Logger.log("bbbbbb-----1");
            destroyed = true;
            if (downloadManager != null) {
                downloadManager.cancelDownload();
                downloadManager.setDownloadCallback(null);
            }
            downloadManager = null;
            super.onBackPressed();
        } else {
            Logger.log("bbbbbb-----2");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the flag here too makes onComplete ignore a download that finishes after
        // destruction.
        destroyed = true;
        if (courseAdapter != null) {
            courseAdapter.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing can be attached until the adapter has created its video view.
        if (courseAdapter == null || courseAdapter.videoView == null) {
            return;
        }
        // A released surface, such as after onComplete launched the player, is reattached to the
        // preview view. The URL is then set on a posted runnable, and its finally block re-enables
        // back even when setting the URL throws.
        if (PlayerSurfaceManager.isReleased() && !TextUtils.isEmpty(videoUrl)) {
            PlayerSurfaceManager.attachTo(courseAdapter.videoView);
            PlayerSurfaceManager.applyPlayStyle(true);
            courseAdapter.videoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        PlayerSurfaceManager.setVideoUrl(videoUrl);
                    } catch (Exception e) {
                        Logger.log("===" + e.getMessage());
                    } finally {
                        canPlay = true;
                    }
                }
            }, 0);
        } else {
            // The surface is still held here, so it only needs to be reattached and restyled.
            PlayerSurfaceManager.attachTo(courseAdapter.videoView);
            PlayerSurfaceManager.applyPlayStyle(true);
        }
    }

    @Override
    public void onCourseLoaded(CourseItemEntity course) {
        // The root layout becomes visible only once a course arrives. The same course is also
        // given to the DownloadManager singleton.
        rootLayout.setVisibility(View.VISIBLE);
        courseAdapter.setCourse(course);
        DownloadManager.getInstance().setCourseItem(course);
    }

    @Override
    public void onCourseFailed(String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 is the request code used when the preview opens; the result is only logged.
        if (requestCode == 11) {
            Logger.log("bbbbbb-----3");
        }
    }
}
