/*
 * A live-lesson cover that shows elapsed training time, calories and member count. A Handler posts
 * a TICK message about once a second. Each tick shows the time and calories and advances them
 * unless the view is paused. startCountdown starts the tick chain, stopTick and scheduleTick stop
 * and resume it, and release removes all pending messages and drops the handler.
 */
package com.syvario.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvario.R;
import com.fenribex.util.DurationFormat;
import com.fenribex.util.EventTracker;

import java.lang.ref.WeakReference;

public class AliLiveCoverView extends RelativeLayout {
    private View splitLine;
    private TextView consumeKCalText;
    private TextView startTimeText;
    private TextView peopleNumText;
    private ImageView codeImage;
    /**
     * Set by startCountdown. remainingMillis drops by 1000 per tick and can go below zero, because
     * nothing stops it there.
     */
    private long totalMillis;
    private long remainingMillis;
    private int trainTime;
    private double consumeKCal;
    /**
     * Calories added per tick: the full amount once remainingMillis is below totalMillis, and one
     * third before that.
     */
    private double kcalPerTick;
    /**
     * Holds only a weak reference to this view, so pending messages do not keep it alive. The
     * field is null after release.
     */
    private TickHandler tickHandler = new TickHandler(this);
    private boolean paused = false;

    public AliLiveCoverView(Context context) {
        this(context, null);
    }

    public AliLiveCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private ImageView logoImage;

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_ali_live_conver, this, true);
        consumeKCalText = findViewById(R.id.tvConsumeKCal);
        startTimeText = findViewById(R.id.tvStartTime);
        peopleNumText = findViewById(R.id.tvPeopleNum);
        splitLine = findViewById(R.id.splitLine);
        codeImage = findViewById(R.id.ivCode);
        logoImage = findViewById(R.id.ivLiveLogo);
        // The channel name reported by EventTracker decides whether the logo is shown; for "ali"
        // it is removed from the layout.
        if ("ali".equals(EventTracker.getChannel(getContext()))) {
            logoImage.setVisibility(GONE);
        }

        codeImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });
    }

    public AliLiveCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setKcalPerTick(double kcalPerTick) {
        this.kcalPerTick = kcalPerTick;
    }

    /**
     * For example, start 0, end 3,600,000 and current 600,000 give a total of 3,600,000 and a
     * remainder of 3,000,000. Pending ticks are removed before the immediate one is sent, so only
     * one tick chain runs.
     */
    public void startCountdown(long startTime, long endTime, long currentTime) {
        this.totalMillis = endTime - startTime;
        this.remainingMillis = endTime - currentTime;
        tickHandler.removeMessages(TICK);
        tickHandler.sendEmptyMessage(TICK);
    }

    /**
     * Resumes the chain one second later. It checks for null because release clears tickHandler.
     */
    public void scheduleTick() {
        if (tickHandler != null) {
            tickHandler.removeMessages(TICK);
            tickHandler.sendEmptyMessageDelayed(TICK, 1000);
        }
    }

    /**
     * Every tick schedules the next one, so removing the pending message ends the chain.
     */
    public void stopTick() {
        if (tickHandler != null) {
            tickHandler.removeMessages(TICK);
        }
    }

    /**
     * The value is shown before it is increased, so the display lags the stored total by one tick.
     * The handler calls decrementRemaining first, so a countdown started at the start time runs at
     * the full rate from its first tick. One that starts 5,000 ms early runs at a third of the
     * rate until remainingMillis falls below totalMillis.
     */
    private void updateConsumeKCal() {
        consumeKCalText.setText("" + (int) consumeKCal);
        if (paused) {
            return;
        }
        if (totalMillis > remainingMillis) {
            consumeKCal += kcalPerTick;
        } else {
            consumeKCal += kcalPerTick / 3;
        }
    }

    private void decrementRemaining() {
        remainingMillis -= 1000;
    }

    /**
     * Like the calories, the shown time lags one tick. While paused the time stops rising, but
     * ticks keep coming and remainingMillis keeps falling.
     */
    private void updateTrainTime() {
        startTimeText.setText(DurationFormat.formatDuration(trainTime));
        if (paused) {
            return;
        }
        ++trainTime;
    }

    public int getConsumeKCal() {
        return (int) consumeKCal;
    }

    public int getTrainTime() {
        return trainTime;
    }

    private static final int TICK = 1;

    private static class TickHandler extends Handler {

        private WeakReference<AliLiveCoverView> viewRef;

        public TickHandler(AliLiveCoverView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            AliLiveCoverView view = viewRef.get();
            switch (msg.what) {
                case TICK:
                    if (view == null) {
                        return;
                    }
                    view.updateTrainTime();
                    view.decrementRemaining();
                    view.updateConsumeKCal();
                    view.tickHandler.sendEmptyMessageDelayed(TICK, 1000);
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * After this, scheduleTick and stopTick do nothing.
     */
    public void release() {
        if (tickHandler != null) {
            tickHandler.removeCallbacksAndMessages(null);
            tickHandler = null;
        }
    }

    /**
     * Zero or a negative count hides the number and the divider with INVISIBLE, which keeps their
     * space in the layout.
     */
    public void setPeopleNum(int num) {
        if (num > 0) {
            peopleNumText.setText("" + num);
            peopleNumText.setVisibility(VISIBLE);
            splitLine.setVisibility(VISIBLE);
        } else {
            splitLine.setVisibility(INVISIBLE);
            peopleNumText.setVisibility(INVISIBLE);
        }
    }

    /**
     * Pausing freezes the time and calorie counts, but it does not stop the handler.
     */
    public void setState(boolean paused) {
        this.paused = paused;
    }
}
