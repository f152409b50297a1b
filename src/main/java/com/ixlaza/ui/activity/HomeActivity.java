/*
 * Runs the home screen. It asks the presenter for the home page, then fills a vertical grid
 * through HomePageAdapter. It also downloads the page's background video to external storage, and
 * plays it in a container once the file is complete and the activity is resumed. When the adapter
 * reports focus entering or leaving its tip, the activity fades a background image and sends
 * delayed show or hide messages to a handler, which attaches or detaches the player view. Item, ad
 * and "more" clicks first pass checkAccess, then open other screens by class name through
 * ActivityNavigator. The flags videoPath, videoReady, resumed and videoPlaying are shared by the
 * download callback, the lifecycle methods and the handler.
 */
package com.ixlaza.ui.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.leanback.widget.VerticalGridView;

import com.cooperation.ActivityNavigator;
import com.kk.database.model.DownLoadEntity;
import com.kk.http.download.DownloadListener;
import com.kk.http.download.DownloadManager;
import com.kk.tool.util.Logger;
import com.ixlaza.Entity.HomePageEntity;
import com.ixlaza.Entity.HomePageItem;
import com.ixlaza.R;
import com.ixlaza.log.DensityUtil;
import com.ixlaza.presenter.HomePagePresenter;
import com.ixlaza.view.HomePageView;
import com.fenribex.base.BaseActivity;
import com.fenribex.base.BasePresenter;
import com.fenribex.entity.CourseEntity;
import com.fenribex.f.PlayerSurfaceManager;
import com.fenribex.util.EventTracker;
import com.fenribex.util.UserPrefs;
import com.fenribex.widget.dialog.AlertDialogBuilder;
import com.fenribex.widget.listener.SimpleDialogListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

public class HomeActivity extends BaseActivity implements HomePageView {

    private VerticalGridView contentGrid;
    private ImageView bgImage;
    /**
     * Both are two-second alpha animations on bgImage: fade-in brings the background back when the
     * tip loses focus, and fade-out uncovers the video when it gains focus.
     */
    private AlphaAnimation fadeInAnim, fadeOutAnim;
    //播放视频的控件
    private FrameLayout videoContainer;
    //更新首页内容
    private HomePageAdapter adapter;
    /**
     * Same object as basePresenter, cast in initView so the home-page request can be made.
     */
    private HomePagePresenter presenter;
    //首页列表内容
    private List<HomePageItem> homeItems;
    /**
     * Starts true, so the first focus-change report from the adapter is ignored, and every later
     * one is acted on.
     */
    private boolean skipNextVisibility = true;
    /**
     * Local target path, set before the download starts; a non-empty value does not mean the file
     * is complete, which is what videoReady tracks.
     */
    private String videoPath;
    /**
     * Set true only by the download's onComplete; playVideoIfReady and the handler both do nothing
     * until then.
     */
    private boolean videoReady;
    /**
     * Changed only by the handler's show and hide messages; when false, playVideoIfReady sets the
     * URL but detaches the view again.
     */
    private boolean videoPlaying = true;    //视频当前是否显示
    /**
     * Cleared on the first downloadVideo call, so a reload during a running download does not
     * start a second one.
     */
    private boolean downloadPending = true; //视频下载未开始
    /**
     * True between onResume and onPause, so a download that finishes while the screen is paused
     * does not attach the player; onResume retries.
     */
    private boolean resumed = true;

    @Override
    public BasePresenter createPresenter() {
        return new HomePagePresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The player manager gets this activity as its context before playVideoIfReady or the
        // handler use it; onDestroy releases it.
        PlayerSurfaceManager.setAppContext(this);
        UserPrefs.INSTANCE.isLoggedIn();
        UserPrefs.INSTANCE.isAddBodyInfo();
        UserPrefs.INSTANCE.isVip();
        contentGrid = (VerticalGridView) findViewById(R.id.vg_home_content);
        videoContainer = (FrameLayout) findViewById(R.id.videoView);
        bgImage = (ImageView) findViewById(R.id.ivBg);
        // Gives the grid initial D-pad focus; onHomePageLoaded requests it again once rows exist.
        contentGrid.requestFocus();

        initAnimations();

        adapter = new HomePageAdapter();
        contentGrid.setAdapter(adapter);
        // Routes item clicks and tip focus changes from the adapter into this activity; see
        // createItemListener.
        adapter.setListener(createItemListener());
        // 34 dp is converted to pixels for the current screen density.
        contentGrid.setVerticalSpacing(DensityUtil.dp2px(this, 34.0f));

        presenter = (HomePagePresenter) basePresenter;
        // The response arrives in onHomePageLoaded or onHomePageFailed.
        reload();
    }

    @Override
    public void reload() {
        Logger.debug("rrrrrrr" + "home");
        presenter.loadHomePage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes the screen directly; only the dialog's
        // positive button finishes it.
        showExitDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending show and hide messages are dropped so none run after destroy; nulling the
        // handler makes the null checks in setVideoVisible skip it.
        PlayerSurfaceManager.release();
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Retried on every resume, so a video that finished downloading while the screen was
        // paused starts when the user returns.
        playVideoIfReady();
    }

    /**
     * Picks the target from courseType: 2 opens the subject screen with subjectId, 3 the live
     * list, 4 the online screen with subjectId under "id", and any other value the course detail
     * with code and subjectId. For example, a type 4 item with subjectId "s1" sends id=s1.
     */
    public void openCourse(CourseEntity item) {
        int course_type = item == null ? 1 : item.courseType;
        if (2 == course_type) {//专题类型
            EventTracker.trackEventWithParam(this, "homeClickSubject", "keySubjectId", item.subjectId);
            SpecialSecondActivity.start(this, item.subjectId);
        } else if (3 == course_type) {//直播类型
            EventTracker.trackEvent(this, "liveListJump");
            ActivityNavigator.INSTANCE.startActivity(this, "com.syvario.ui.activity.LiveListActivity");
        } else if(4==course_type){
            Bundle bundle = new Bundle();
            bundle.putString("id", item.subjectId);
            EventTracker.trackEventWithParam(this, "onlineClickCourse", "keyCourseCode", item.subjectId);
            ActivityNavigator.INSTANCE.startActivityWithExtras(this, "com.zenrirex.ui.OnlineActivity", bundle);
        }else {//课程详情
            EventTracker.trackEventWithParam(this, "homeClickCourse", "keyCourseCode", item.courseCode);
            Bundle bundle = new Bundle();
            bundle.putString("code", item.courseCode);
            bundle.putString("subjectId", item.subjectId);
            ActivityNavigator.INSTANCE.startActivityWithExtras(this, "com.zenrirex.ui.DetailActivity", bundle);
        }
    }

    //退出应用
    private void showExitDialog() {
        AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(this);
        builder.setStyle(1);
        builder.setMessage("你真的要退出应用\n要不要再停留一会？");
        builder.setListener(new SimpleDialogListener() {
            @Override
            public void onPositiveClick() {
                super.onPositiveClick();
                // Lets the Umeng analytics SDK save its session data before the activity finishes.
                MobclickAgent.onKillProcess(HomeActivity.this);
                finish();
            }
        });
        builder.build().show();
    }

    private void initAnimations() {
        fadeInAnim = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnim.setDuration(2000);

        fadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnim.setDuration(2000);
    }

    /**
     * Prepares the player view on every call, but attaches it only when a downloaded file exists
     * and the screen is resumed. The attach is posted with zero delay, so it runs on a later pass
     * of the main loop rather than inside the current callback. After the URL is set, the view is
     * detached again if the video is hidden, or if the start-train button exists and lacks focus.
     * This keeps playback visible only while that button holds focus.
     */
    private void playVideoIfReady() {
        PlayerSurfaceManager.createPlayerView().prepare();
        if (!TextUtils.isEmpty(videoPath) && videoReady && resumed) {
            videoContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PlayerSurfaceManager.attachTo(videoContainer);
                    PlayerSurfaceManager.applyPlayStyle(true);
                    PlayerSurfaceManager.setResizeMode(4);
                    PlayerSurfaceManager.setVideoUrl(videoPath);
                    if (!videoPlaying) {
                        PlayerSurfaceManager.createPlayerView().detachFromParent();
                    } else if (adapter != null && adapter.getStartTrainButton() != null && !adapter.getStartTrainButton().hasFocus()) {
                        PlayerSurfaceManager.createPlayerView().detachFromParent();
                    }
                }
            }, 0);
        }
    }

    /**
     * Created on the thread that builds the activity and processes its messages there. Message 1
     * attaches the player view and message 2 detaches it; setVideoVisible sends both.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive before the file is complete are dropped, not deferred.
            if (TextUtils.isEmpty(videoPath) || !videoReady) return;
            switch (msg.what) {
                case 1://show
                    // The parent check makes repeated show messages harmless; hide mirrors it.
                    if (!PlayerSurfaceManager.createPlayerView().hasParent()) {
                        videoPlaying = true;
                        PlayerSurfaceManager.createPlayerView().attachToParent();
                    }
                    break;
                case 2://hide
                    if (PlayerSurfaceManager.createPlayerView().hasParent()) {
                        videoPlaying = false;
                        PlayerSurfaceManager.createPlayerView().detachFromParent();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Every click path calls checkAccess first and stops if it has already redirected the user to
     * login, phone binding or profile setup.
     */
    private HomePageAdapter.HomeActionListener createItemListener() {
        return new HomePageAdapter.HomeActionListener() {

            @Override
            public void onCourseClick(CourseEntity item) {
                if (!checkAccess(item.courseType))
                    return;
                EventTracker.trackEvent(HomeActivity.this, "homeStartTrain");
                openCourse(item);
            }

            @Override
            public void onSubjectCourseClick(CourseEntity item) {
                if (!checkAccess(item.courseType))
                    return;
                openCourse(item);
            }

            @Override
            public void onMoreClick() {
                if (!checkAccess(0))
                    return;
                EventTracker.trackEvent(HomeActivity.this, "homeClickPerson");
                ActivityNavigator.INSTANCE.startActivity(HomeActivity.this, "com.evmelia.ui.activity.PersonCenterActivity");
            }

            @Override
            public void onAdClick(String courseType, String courseCode, String subjectId) {
                // Only VIDEO_SUBJECT maps to type 4; that branch opens the online screen and
                // returns before the switch below.
                int type = 0;
                if ("VIDEO_SUBJECT".equals(courseType)) {//属于线上专题
                    type = 4;
                }
                if (!checkAccess(type))
                    return;
                if (type == 4) {//线上专题
                    Bundle bundle = new Bundle();
                    bundle.putString("id", courseCode);
                    EventTracker.trackEventWithParam(HomeActivity.this, "onlineClickCourse", "keyCourseCode", courseCode);
                    ActivityNavigator.INSTANCE.startActivityWithExtras(HomeActivity.this, "com.zenrirex.ui.OnlineActivity", bundle);
                    return;
                }
                // COURSE opens the detail screen with courseCode and subjectId; SUBJECT passes
                // courseCode as the subject id; BUYVIP opens membership; unknown types do nothing.
                switch (courseType) {
                    case "COURSE"://课程
                        Bundle bundle = new Bundle();
                        bundle.putString("code", courseCode);
                        bundle.putString("subjectId", subjectId);
                        EventTracker.trackEventWithParam(HomeActivity.this, "homeClickCourse", "keyCourseCode", courseCode);
                        ActivityNavigator.INSTANCE.startActivityWithExtras(HomeActivity.this, "com.zenrirex.ui.DetailActivity", bundle);
                        break;
                    case "SUBJECT"://专题
                        EventTracker.trackEventWithParam(HomeActivity.this, "homeClickSubject", "keySubjectId", courseCode);
                        SpecialSecondActivity.start(HomeActivity.this, courseCode);
                        break;
                    case "BUYVIP"://升级会员
                        EventTracker.trackEvent(HomeActivity.this, "homeClickOpenMember");
                        ActivityNavigator.INSTANCE.startActivity(HomeActivity.this, "com.evmelia.ui.activity.OpenMembershipActivity");
                        break;
                    case "VIDEO_SUBJECT"://线上专题
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", courseCode);
                        EventTracker.trackEventWithParam(HomeActivity.this, "onlineClickCourse", "keyCourseCode", courseCode);
                        ActivityNavigator.INSTANCE.startActivityWithExtras(HomeActivity.this, "com.zenrirex.ui.OnlineActivity", bundle1);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTipFocusChange(boolean enter) {
                // The adapter reports tip focus here, which drives the background fade and the
                // delayed video show or hide.
                setVideoVisible(enter);
            }
        };
    }

    /**
     * Sets up the state for both directions. On enter it shows the tip, fades the background out
     * (the listener then sets it GONE) and sends show after 200 ms. On leave it hides the tip,
     * fades the background in and sends hide after 1000 ms.
     */
    private void setVideoVisible(boolean enter) {
        if (skipNextVisibility) {
            skipNextVisibility = false;
            return;
        }
        Logger.debug("fff"+UserPrefs.INSTANCE.isFirstApp());
        // Cancelling any running fade and forcing VISIBLE undoes a GONE left by an earlier
        // fade-out, so each call starts from a visible background.
        bgImage.clearAnimation();
        bgImage.setVisibility(View.VISIBLE);
        if (!enter) {//隐藏
            if (adapter != null) {
                adapter.hideTip();
                adapter.setTipState(1);
            }
            // Removes the GONE listener, so an interrupted fade-out cannot hide the background
            // after it has been shown again.
            fadeOutAnim.setAnimationListener(null);
            bgImage.startAnimation(fadeInAnim);
            if (messageHandler != null) {
                // Clearing pending messages first means only the latest request applies. For
                // example, focus enters and then leaves within 200 ms: the show message is removed
                // and only hide runs, 1000 ms later.
                messageHandler.removeCallbacksAndMessages(null);
                messageHandler.sendEmptyMessageDelayed(2, 1000); //延迟隐藏视频
            }
        } else {//显示
            if (adapter != null) {
                adapter.setTipState(0);
                adapter.showTip();
            }
            fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bgImage.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            if (messageHandler != null) {
                messageHandler.removeCallbacksAndMessages(null);
                messageHandler.sendEmptyMessageDelayed(1, 200); //延迟显示视频
            }
            bgImage.startAnimation(fadeOutAnim);
        }
    }

    /**
     * Checks in a fixed order: logged in, then phone bound, then, for VIP users only, body info
     * added. The first failure logs an event, opens the matching screen and returns false. Non-VIP
     * users pass without body info.
     */
    private boolean checkAccess(int type) {
        boolean is_login = UserPrefs.INSTANCE.isLoggedIn();
        if (!is_login) {
            EventTracker.trackEvent(this, "homeClickLogin");
            ActivityNavigator.INSTANCE.startActivity(HomeActivity.this, "com.evmelia.ui.activity.LoginActivity");
            return false;
        }
        boolean is_phone = UserPrefs.INSTANCE.isPhoneBound();
        if (!is_phone) {
            EventTracker.trackEvent(this, "homeClickBindPhone");
            ActivityNavigator.INSTANCE.startActivity(HomeActivity.this, "com.evmelia.ui.activity.BindPhoneActivity");
            return false;
        }
        boolean is_vip = UserPrefs.INSTANCE.isVip();
        if (is_vip && !UserPrefs.INSTANCE.isAddBodyInfo()) {//是会员但是没完善信息
            EventTracker.trackEvent(this, "homeClickAddBody");
            ActivityNavigator.INSTANCE.startActivity(HomeActivity.this, "com.evmelia.ui.activity.PersonInfoSexActivity");
            return false;
        }
        return true;
    }

    @Override
    public void onHomePageLoaded(HomePageEntity entity) {
        // A null entity or an empty list is ignored entirely, including its video URL, and the
        // grid keeps its previous rows.
        if (entity == null) return;
        List<HomePageItem> homeInfo = entity.homeInfo;
        if (homeInfo == null || homeInfo.size() == 0) return;
        if (!TextUtils.isEmpty(entity.homeVideoUrl)) {
            downloadVideo(entity.homeVideoUrl);
        }
        contentGrid.requestFocus();
        if (videoContainer != null) {
            videoContainer.setVisibility(View.VISIBLE);
        }
        homeItems = homeInfo;
        // Cache size equals the row count, so every row view stays cached instead of being
        // recycled.
        contentGrid.setItemViewCacheSize(homeItems.size());
        adapter.setItems(homeItems);
    }

    @Override
    public void onHomePageFailed() {

    }

    /**
     * Proceeds when no download has started yet or when one has completed. For example, on the
     * first load pending is true and the download starts. On a second load mid-download, pending
     * and ready are both false, so it returns. After completion, ready is true and the same file
     * is fetched again.
     */
    private void downloadVideo(String url) {
        if (!downloadPending && !videoReady) return;
        downloadPending = false;
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String rootPath = absolutePath + File.separator + "kkHomeVideo" + File.separator;
        // Everything after the last '/' becomes the file name, e.g. ".../v/intro.mp4" gives
        // "intro.mp4" under the kkHomeVideo folder of external storage.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        DownLoadEntity storeFile = new DownLoadEntity();
        storeFile.url = url;
        storeFile.filePath = rootPath + fileName;
        File rootDir = new File(rootPath);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        videoPath = rootPath + fileName;
        DownloadManager.getInstance().startDownload(storeFile, "home_video_download", new DownloadListener() {
            @Override
            public void onStart() {
                Logger.debug("vvvvvv" + "cancel");
            }

            @Override
            public void onPercent(double percent) {
                Logger.debug("vvvvvv" + "s" + percent);
            }

            @Override
            public void onProgress(double progress) {
                Logger.debug("vvvvvv" + "d" + progress);
            }

            @Override
            public void onComplete() {
                Logger.debug("vvvvvv" + "complete");
                videoReady = true;
                // Completion is the only path that sets videoReady; onError just logs, so after a
                // failure the video never plays.
                playVideoIfReady();
            }

            @Override
            public void onError(DownLoadEntity entity, Throwable throwable) {
                Logger.debug("vvvvvv" + throwable.getMessage());
            }
        });
    }

}
