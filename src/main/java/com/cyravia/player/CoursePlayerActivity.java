/*
 * Full-screen course player that hosts a PlaybackController drawing onto a SurfaceView and reacts
 * to its PlaybackView callbacks. The controller drives a CountDownDialog between actions
 * (countdown, music, image and next-film screens), the action panel with its calorie and progress
 * display, and the elapsed-time label. SignOutDialog is the pause panel, and its choices exit,
 * replay, skip forward or go back. Calories and played seconds arrive through setProgress,
 * showTime and showExercise and are kept in fields. On exit, finishPlayback either closes directly
 * or submits them through ReportPresenter, whose callback opens the report detail screen or shows
 * the error, then finishes.
 */
package com.cyravia.player;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.player.bridge.VoidCallback;

import com.cooperation.ActivityNavigator;
import com.kk.database.model.DownloadRange;
import com.kk.player.services.PlaybackController;
import com.kk.player.services.PlaybackView;
import com.kk.tool.util.ToastUtils;
import com.cyravia.R;
import com.cyravia.report.ReportPresenter;
import com.cyravia.time.TimeFormatter;
import com.cyravia.ui.PlayerAction;
import com.cyravia.ui.PlayerPreview;
import com.cyravia.ui.ProgressPointView;
import com.cyravia.ui.SignOutDialog;
import com.fenribex.base.BaseActivity;
import com.fenribex.base.BasePresenter;
import com.fenribex.util.EventTracker;

public class CoursePlayerActivity extends BaseActivity implements PlaybackView, VoidCallback,
        CountDownListener, SignOutDialog.SignOutListener {

    /**
     * Course to report on, read from the "course_code" intent extra in initData.
     */
    private String courseCode;
    PlayerAction playerAction;
    TextView timeText;
    private PlaybackController player;

    /**
     * Starts true and is cleared by onPause and by the centre and back keys. While it is false,
     * call() does not resume, and onResume keeps the controller paused and shows the pause panel.
     */
    private boolean playing = true;

    /**
     * 视频预览状态对象
     */
    PlayerPreview preview;

    /**
     * Latest calorie total from setProgress or showExercise; a zero here makes finishPlayback skip
     * the report.
     */
    private double kcalBurned = 0;
    private ReportPresenter reportPresenter;
    /**
     * Name of the current action, stored by showVideo and later shown by showActionPanel and
     * showFinish.
     */
    private String actionName = "";
    /**
     * Set by showAction; when false, setProgress still records calories but displays nothing.
     */
    private boolean kcalEnabled;
    /**
     * Taken from the controller in finishPlayback; supplies the progress and start values sent
     * with the report.
     */
    DownloadRange unitRecord;
    /**
     * 视频播放窗口
     */
    SurfaceView videoSurface;

    /**
     * 进度条样式
     */
    ProgressPointView progressPoints;
    LinearLayout progressLayout;

    private CountDownDialog loadingDialog;
    private SignOutDialog controlPanel;
    /**
     * Time of the last accepted next or previous step, shared by onNext and onPrevious so both
     * keep one 1200 ms gap.
     */
    private long lastClickTime;

    @Override
    public void initData(Bundle savedInstanceState) {
        initData();
    }

    @Override
    public BasePresenter createPresenter() {
        // Each call builds a new presenter; initData keeps the instance from its own call.
        return new ReportPresenter(this);
    }

    @Override
    public void preInit() {
        // Hides the status bar and keeps the screen awake for the whole playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void initView() {
        bindViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_player_activity;
    }


    /**
     * Switches from the preview to the live action panel, labelled with the name stored by
     * showVideo; showCount calls this when the countdown reaches 1.
     */
    public void showActionPanel() {
        preview.setVisibility(View.GONE);
        playerAction.setVisibility(View.VISIBLE);
        playerAction.setActionName(actionName);
        progressLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void showAction(boolean kcalFlag,int actionIndex, int actionCount) {
        // The countdown dialog closes here, and the dot progress shows actionIndex out of
        // actionCount.
        loadingDialog.dismiss();
        kcalEnabled=kcalFlag;
        progressPoints.setMaxValue(actionCount);
        progressPoints.setCurrentValue(actionIndex);
    }

    @Override
    public void showVideo(String name, String videoUrl) {
        // The dialog-driven callbacks show the dialog only if it is hidden, so repeated calls do
        // not show it again.
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
        loadingDialog.showActionName(name);
        actionName = name;
    }

    @Override
    public void showSection(int section) {
    }

    @Override
    public void showCount(int count) {
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
        loadingDialog.showCountDown(count);
        // A count of 1 is the tick that brings in the action panel, so for 3, 2, 1 it appears on
        // the third call.
        if (count == 1) {
            showActionPanel();
        }
    }

    @Override
    public void call() {
        // Resumes only if the user has not paused; see playing.
        if (playing) {
            player.resume();
        }
    }

    @Override
    public void showFilmId(int id) {
        // For film id 5, both the preview and the action panel are hidden.
        if (id == 5) {
            preview.setVisibility(View.GONE);
            playerAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFilmType(int type) {
    }

    @Override
    public void onCancel() {
        // Exit from the pause panel goes through finishPlayback, so a report may be sent.
        EventTracker.trackEvent(this, "playClickExit");
        finishPlayback();
    }

    @Override
    public void onConfirm() {
        // Confirm on the pause panel restarts the current film.
        player.replay();
    }

    public void playNext() {
        EventTracker.trackEvent(this, "playClickNextAction");
        // Calls the controller with no 1200 ms check; onNext adds the check, while the nextBtn
        // click listener calls this without it.
        player.next();
    }

    public void playPrevious() {
        player.previous();
    }

    private void showCurrentFilm() {
        // Fills the pause panel with the current action's name and thumbnail; any exception while
        // reading them closes the activity.
        try {
            controlPanel.showInfo(player.currentFilm().getAction().name, player.currentFilm().getAction().thumbnail_pic);
        } catch (Exception e) {
            Log.e(CoursePlayerActivity.class.getSimpleName(), " Exception currentFilm");
            finish();
        }
    }

    @Override
    public void showMusic(int seconds) {
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
        loadingDialog.showSeconds(seconds);
    }

    private void exitPlayer() {
        finishPlayback();
    }

    @Override
    public void onPrevious() {
        synchronized (this) {
            if (System.currentTimeMillis() - lastClickTime > 1200) {
                // With a parent index above 0 it steps back and records the click time. At index 0
                // it replays the current film instead and leaves lastClickTime unchanged. For
                // example, a press 1000 ms after an accepted one is ignored, and one 1300 ms after
                // goes through.
                if (player != null && player.currentFilm().getParentIndex() > 0) {
                    lastClickTime = System.currentTimeMillis();
                    playPrevious();
                } else if (player != null) {
                    player.replay();
                }
            }
        }
    }

    @Override
    public void showNextFilm(int audioDuration, String name, String thumbnailPic) {
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void showImage(int times) {
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
        loadingDialog.showTimes(times);
    }

    @Override
    public void showError() {
        finish();

    }

    private void finishPlayback() {
        Log.e("playExit", String.valueOf(kcalBurned));
        Log.e("playExit", String.valueOf(playedSeconds));
        // Reads the unit record at exit time, so the report carries the controller's latest
        // position.
        unitRecord = player.getUnitRecord();
        // A report is sent only with nonzero calories, a unit record and at least 60 played
        // seconds. For example, 12.5 kcal over 59 s just closes, while the same over 60 s reports.
        if (kcalBurned != 0 && unitRecord != null && playedSeconds >= 60) {
            exitWithReport(true);
        } else {
            finish();
        }
    }

    @Override
    public void showEnd() {
        // Reaching the end of the course exits the same way as the pause panel's exit choice.
        exitPlayer();
    }

    @Override
    public void showFinish() {
        preview.setVisibility(View.VISIBLE);
        preview.setActionName(actionName);
        preview.playEnterAnimation();
        playerAction.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
    }


    @Override
    public synchronized void onNext() {
        // Checked against the shared lastClickTime; a null player, as after release, ignores the
        // press.
        if (System.currentTimeMillis() - lastClickTime > 1200) {
            if (player == null)
                return;
            lastClickTime = System.currentTimeMillis();
            playNext();
        }
    }

    private int playedSeconds;

    @Override
    public void showTime(int seconds) {
        // Kept for the 60-second check in finishPlayback and the duration sent in the report; 75 s
        // shows as 01:15.
        playedSeconds = seconds;
        timeText.setText(TimeFormatter.formatTime(seconds));
    }

    @Override
    protected void onDestroy() {
        // Releases only if finish has not already done so.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key still reaches super.onKeyDown after its case runs.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
                player.pause();
                playing = false;
                controlPanel.showForKey(keyCode, event);
                break;
            // Back pauses like the centre key and also fills the panel with the current film's
            // details.
            case KeyEvent.KEYCODE_BACK:
                player.pause();
                playing = false;
                controlPanel.showForKey(keyCode, event);
                showCurrentFilm();
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                onNext();
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                onPrevious();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        if (player != null) {
            player.pause();
        }
        // Cleared unconditionally, so coming back from the background always lands on the pause
        // panel.
        playing=false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        // When playback was paused, it stays paused and shows the panel as for a back press;
        // otherwise it resumes.
        if (!playing) {
            player.pause();
            controlPanel.showForKey(KeyEvent.KEYCODE_BACK,null);
        }else {
            player.resume();
        }
        super.onResume();
    }

    private void bindViews() {
        timeText= findViewById(R.id.player_time);
        playerAction = findViewById(R.id.playerAction);
        RelativeLayout controlLayout = findViewById(R.id.palyer_rly_control);
        preview= findViewById(R.id.playerPreview);
        videoSurface=findViewById(R.id.mSurfaceView);
        progressLayout=findViewById(R.id.playerProgressLayout);
        loadingDialog = new CountDownDialog(this, R.style.DialogTransparent);
        controlPanel = new SignOutDialog(this, R.style.DialogTransparent);
        progressPoints = findViewById(R.id.playerProgress);
        // unitRecord is only assigned in finishPlayback, so here the controller receives null.
        player = new PlaybackController(this, unitRecord, this);
        controlPanel.setListener(this);
        // The dialog reports countdown events and its callback to this activity.
        loadingDialog.attachCountDownListener(this);
        loadingDialog.setListener(this);
        // The controller renders into the surface's holder and calls back into this activity.
        player.setDisplay(videoSurface.getHolder());
        player.setCallback(this);
        findViewById(R.id.nextBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playNext();
            }
        });
    }

    @Override
    public void showProgress(int current, int total) {
          if (playerAction!=null){
              // playerAction takes the total first, then the current value.
              playerAction.updateProgress(total,current);
              Log.e("initialization"," refreshProgress -"+String.valueOf(current));
          }
    }

    private void initData() {
        courseCode = getIntent().getStringExtra("course_code");
        // finish() does not return, so the presenter below is still created for an empty course
        // code.
        if (TextUtils.isEmpty(courseCode)) {
            ToastUtils.show("数据错误！");
            finish();
        }
        reportPresenter = (ReportPresenter) createPresenter();
        // The callback must be set before submitReport, which reads it from the presenter's extra.
        reportPresenter.setExtra(reportCallback);
    }

    private void exitWithReport(boolean finished) {
        // Pauses so playback stops while the request runs; the activity finishes only from the
        // callback.
        player.pause();
        // Calories go as a whole number, so 12.9 becomes "12". The unit record's progress and
        // start fill the current unit number and the unit count.
        reportPresenter.submitReport(courseCode,String.valueOf(playedSeconds),
                String.valueOf((int) kcalBurned), String.valueOf(unitRecord.getProgress()),
                String.valueOf(unitRecord.getStart()));
    }

    private ReportPresenter.ReportCallback reportCallback = new ReportPresenter.ReportCallback() {
        @Override
        public void onSuccess(String id) {
            // The new report's id goes to the report detail screen under "intent_id", opened by
            // class name through ActivityNavigator.
            Bundle bundle = new Bundle();
            bundle.putString("intent_id", id);
            ActivityNavigator.INSTANCE.startActivityWithExtras(CoursePlayerActivity.this,
                    "com.evmelia.ui.activity.ReportDetailActivity", bundle);
            finish();
        }

        @Override
        public void onFailure(String message) {
            // Shows the message and closes without retrying.
            Toast.makeText(CoursePlayerActivity.this, message, Toast.LENGTH_LONG).show();
            finish();
        }
    };

    @Override
    public void setProgress(double kcal, double increment) {
        // Stored even when hidden, so the exit report has the latest total.
        kcalBurned = kcal;
        if (kcalEnabled) {
            // Values below 1 are not shown; 0.8 leaves the label as it was, and 3.7 shows "3".
            if(kcal<1){
                return;
            }
            playerAction.setPlayerKcal(String.valueOf((int)kcal));
        }
    }

    @Override
    public void reload() {
    }

    @Override
    public void finish() {
        // Sets player to null after releasing it, so onDestroy skips its own release. The dialogs
        // close with it.
        if (player != null) {
            player.release();
            player = null;
            loadingDialog.dismiss();
            controlPanel.dismiss();
        }
        super.finish();
    }


    @Override
    public void showExercise(int seconds, int kcal) {
        // Overwrites both totals that the exit check and the report use.
        kcalBurned = kcal;
        playedSeconds = seconds;
    }
}
