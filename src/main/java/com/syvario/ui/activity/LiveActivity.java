/*
 * Plays one live class and turns the session into an uploaded report. The class arrives as a
 * LiveItemEntity extra. When the player surface is first ready, the screen asks LivePresenter for
 * stream info, configures AliLiveView from the reply and starts playback. Keys show or hide the
 * controls or pause into a ControlDialog; its play action resumes and its pause action ends
 * training. Ending training either exits or uploads a report and then opens the report screen. The
 * flags canPlay, reporting, firstSurface and showLoading gate resuming, duplicate uploads,
 * reloading and the loading animation.
 */
package com.syvario.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.cooperation.ActivityNavigator;
import com.kk.chatroomlib.manager.ChatroomManager;
import com.kk.tool.util.Logger;
import com.kk.tool.util.ToastUtils;
import com.syvario.R;
import com.syvario.contract.LiveView;
import com.syvario.entity.LiveEntity;
import com.syvario.entity.LiveItemEntity;
import com.syvario.entity.LiveResponseEntity;
import com.syvario.presenter.LivePresenter;
import com.syvario.ui.widget.AliLiveView;
import com.fenribex.base.BasePresenter;
import com.fenribex.base.BaseActivity;
import com.fenribex.util.ImageLoader;
import com.fenribex.widget.dialog.ControlDialog;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class LiveActivity extends BaseActivity implements LiveView {
    private LiveItemEntity liveItem;
    private LivePresenter presenter;
    /**
     * 是否能播放
     */
    private boolean canPlay;
    /**
     * Lets only the first surface-ready event schedule a reload; later surface events leave
     * playback alone.
     */
    private boolean firstSurface = true;
    private AliLiveView playerView;
    private RelativeLayout loadingLayout;
    private GifImageView loadingGif;
    /**
     * Stays true until the player first reports state 3. After that, state changes no longer touch
     * the loading overlay.
     */
    private boolean showLoading = true;
    public ControlDialog dialog;
    private String liveUrl;
    /**
     * Set while a report upload is in flight so finishTraining cannot submit twice; cleared by
     * onReportId, onLoadError and reload.
     */
    private boolean reporting;

    @Override
    public void showLiveInfo(LiveResponseEntity entity) {
        //获取直播地址
        List<LiveEntity> liveUrlBList = entity.liveUrlBList;
        // A missing or empty variant list, or a first variant without an HTTP address, shows a
        // toast and closes the screen.
        if (liveUrlBList != null && !liveUrlBList.isEmpty()) {
            //取第一个HTTP地址用于播放
            liveUrl = entity.liveUrlBList.get(0).liveUrlHttp;
            if (TextUtils.isEmpty(liveUrl)) {
                ToastUtils.show("数据错误！");
                exitPlayer();
                return;
            }
            // The player may already have been released and nulled by exitPlayer or onDestroy
            // before the reply arrives.
            if (playerView == null) {
                return;
            }
            // Chat login pairs the server token with the item's room. The cover progress combines
            // the item's kcal and schedule with the server's current time.
            playerView.initImObserver(entity.userToken, liveItem.roomId);
            playerView.setDefinitionData(entity.liveUrlBList);
            playerView.updateCoverProgress(liveItem.kcal, liveItem.startTime, liveItem.endTime, entity.current);
            startPlayback();
        } else {
            ToastUtils.show("数据错误！");
            exitPlayer();
        }
    }

    @Override
    public void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // 初始化聊天组件
        ChatroomManager.getInstance().init(this, "YOUR_CHAT_APP_KEY");
        // The key must match the one start() writes. Without an item the screen finishes before
        // playerView is bound, and the null checks elsewhere cover that path.
        liveItem = getIntent().getParcelableExtra("intent_entity");
        if (liveItem == null) {
            ToastUtils.show("数据异常，请重试！");
            exitPlayer();
            return;
        }
        playerView = findViewById(R.id.aLiLiveView);
        loadingLayout = findViewById(R.id.rlLoadingGift);
        loadingGif = findViewById(R.id.ivLoadingGift);
        dialog = new ControlDialog(this, R.style.DialogTransparent);
        dialog.setControlListener(new ControlDialog.ControlListener() {
            @Override
            public void onPause() {
                finishTraining();
            }


            @Override
            public void onPlay() {
                // canPlay must be set again before resumePlayer, because handleConfirmKey cleared
                // it and resumePlayer returns early while it is false.
                canPlay = true;
                playerView.setIsCanPlay(canPlay);
                resumePlayer();
            }
        });
        playerView.setOnCompleteListener(new AliLiveView.CompleteListener() {
            @Override
            public void onComplete() {
                // When the stream completes, the server is asked whether playback may go on;
                // nothing is polled without a presenter and a non-empty uuid.
                if (presenter != null && liveItem != null && !TextUtils.isEmpty(liveItem.uuid)) {
                    presenter.pollStatus(liveItem.uuid);
                }
            }
        });
        playerView.setOnStateChangeListener(new AliLiveView.PlayStateListener() {
            @Override
            public void onPlayStateChanged(int state) {
                if (showLoading) {
                    if (state == 1) {
                        showLoadingGif();
                    } else if (state == 3) {
                        showLoading = false;
                        hideLoadingView();
                    }
                }
            }
        });
        presenter = (LivePresenter) basePresenter;
        //Surface就绪后延迟加载直播信息(仅首次)
        playerView.setOnSurfaceViewListener(new AliLiveView.SurfaceReadyListener() {
            @Override
            public void onSurfaceReady() {
                // reload runs 200 ms after the first surface-ready event. firstSurface is cleared
                // at once, so later events, even within that delay, queue no extra reload.
                if (firstSurface) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reload();
                        }
                    }, 200);
                    firstSurface = false;
                }

            }
        });

    }

    /**
     * 重新加载
     */
    @Override
    public void reload() {
        // Clearing reporting lets a reload after a failed upload submit again.
        reporting = false;
        if (liveItem != null) {
            presenter.loadLiveInfo(liveItem.uuid);
        }
    }

    /**
     * 显示封面
     */
    private void showCoverDialog() {
        try {
            dialog.showInfo(liveItem.name, liveItem.coverUrl);
        } catch (Exception e) {
            exitPlayer();
        }
    }

    /**
     * 隐藏加载视图
     */
    private void hideLoadingView() {
        loadingGif.setImageDrawable(null);
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Releasing and nulling the player before finish turns every later player call into a no-op
     * through the null checks.
     */
    private void exitPlayer() {
        if (playerView != null) {
            playerView.release();
            playerView = null;
        }
        finish();
    }

    /**
     * 开始播放
     */
    private void startPlayback() {
        if (playerView == null) {
            return;
        }
        // canPlay becomes true only here and in the dialog's play action, and that is what lets
        // onResume resume the player.
        canPlay = true;
        playerView.setIsCanPlay(canPlay);
        playerView.setUrl(liveUrl);
        // Playback starts 100 ms after the URL is set; the inner null check covers the player
        // being released during that delay.
        playerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (playerView == null) {
                    return;
                }
                playerView.startPlayback();
            }
        }, 100);
    }

    /**
     * gif显示
     */
    private void showLoadingGif() {
        ImageLoader.INSTANCE.loadGif(loadingGif, R.mipmap.ic_splash);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    private void pausePlayer() {
        if (playerView == null) {
            return;
        }
        playerView.onPause();
    }

    private void resumePlayer() {
        // Skips resuming before startPlayback has run and while the pause dialog has canPlay
        // cleared.
        if (!canPlay) {
            return;
        }
        if (playerView == null) {
            return;
        }
        playerView.onResume();
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A course check is sent as the screen is destroyed; only its outcome is logged.
        if (presenter != null) {
            presenter.checkCourse();
        }
        if (playerView != null) {
            playerView.release();
            playerView = null;
        }
    }


    @Override
    public BasePresenter createPresenter() {
        return new LivePresenter(this, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    public static void start(Activity activity, LiveItemEntity item) {
        Intent intent = new Intent(activity, LiveActivity.class);
        intent.putExtra("intent_entity", item);
        activity.startActivity(intent);
    }

    /**
     * 数据加载失败
     */
    @Override
    public void onLoadError(String message) {
        // Any load or upload failure shows the message and closes the screen; reporting is cleared
        // first.
        reporting = false;
        ToastUtils.show(message);
        exitPlayer();
    }


    /**
     * 按键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (playerView == null) {
            return super.onKeyDown(keyCode, event);
        }
        // 重置开始隐藏播放视图定时
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            playerView.resetHideTimer();
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // The first down press only reveals the controls and consumes the key. Once the
                // controls are shown, it falls through to the default handling.
                if (!playerView.getControlViewShow()) {
                    playerView.showControlView();
                    Logger.debug("sssssss");
                    return true;
                } else {
                    Logger.debug("sssssss2");
                }
                break;

            case KeyEvent.KEYCODE_BACK:
                // Back with the controls visible only hides them and returns false. With them
                // hidden, it falls through into the confirm case, which pauses and opens the
                // dialog, and then reaches super.onKeyDown.
                if (playerView.getControlViewShow()) {
                    playerView.hideControlView();
                    return false;
                }
            case KeyEvent.KEYCODE_ENTER: //确认键
            case KeyEvent.KEYCODE_DPAD_CENTER:
                handleConfirmKey(event);
                break;
        }


        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理确定键
     */
    private void handleConfirmKey(KeyEvent event) {
        // Clearing canPlay keeps onResume from restarting playback while the dialog is open.
        pausePlayer();
        canPlay = false;
        playerView.setIsCanPlay(canPlay);
        dialog.show();
        showCoverDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (playerView == null) {
            return;
        }
        // Pauses even when canPlay is false, unlike the canPlay-gated resume path.
        playerView.onPause();
    }

    /**
     * 结束训练
     */
    public void finishTraining() {
        if (playerView != null) {
            // While an upload is pending, repeated finish requests are ignored. Otherwise a
            // training time above 1800 uploads a report, and anything at or below 1800 exits
            // directly. Without a player nothing happens.
            if (reporting) {
                return;
            } else if (playerView.getTrainTime() > 1800) {
                reportTraining();
            } else {
                exitPlayer();
            }

        }
    }

    @Override
    public void stopPlayer() {
        if (playerView == null) {
            return;
        }
        playerView.stopPlayer();
    }

    /**
     * 请求报告
     */
    private void reportTraining() {
        if (presenter == null || playerView == null) {
            exitPlayer();
        } else {
            reporting = true;
            // Train time and kcal are sent as decimal strings, and reportType is fixed at 2.
            presenter.submitReport(liveItem.uuid, liveItem.courseId, playerView.getTrainTime() + "",
                    playerView.getTrainKCal() + "", liveItem.level, liveItem.name, 2);
        }

    }

    @Override
    public void onCheckResult(Boolean load) {
        // Only an explicit false from the poll ends training; true or null just stops the player.
        if (load != null && !load) {
            finishTraining();
        } else {
            stopPlayer();
        }
    }

    /**
     * 跳转报告
     */
    @Override
    public void onReportId(String reportId) {
        reporting = false;
        Bundle bundle = new Bundle();
        bundle.putString("intent_id", reportId);
        // The report id goes under intent_id to the activity named by this class string, and then
        // this screen closes.
        ActivityNavigator.INSTANCE.startActivityWithExtras(this, "com.evmelia.ui.activity.ReportDetailActivity", bundle);
        exitPlayer();
    }


}
