package com.zenrirex.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kk.tool.util.Logger;
import com.zenrirex.R;

import java.lang.ref.WeakReference;

/**
 * Shows a running kilocalorie count for a timed session. startTracking shows the view, derives a
 * per-second rate and starts a message loop that ticks once a second. Each tick advances trainTime
 * and adds the rate to consumeKcal while not paused, stopping the additions once trainTime passes
 * duration. setState pauses both counters without stopping the loop. cancelPendingTick stops the
 * loop and scheduleTick restarts it one second later. releaseHandler drops the handler for good,
 * after which cancelPendingTick and scheduleTick do nothing.
 */
public class OnlineKcalView extends RelativeLayout {

  private TextView kcalText;
  private double kcalPerSecond;
  private double consumeKcal;
  private boolean paused = false;
  private int trainTime;
  private long duration;
  private TimerHandler handler = new TimerHandler(this);

  public OnlineKcalView(Context context) {
    this(context, null, 0);
  }

  public OnlineKcalView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OnlineKcalView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_online_kcal, this, true);
    setVisibility(GONE);
    kcalText = findViewById(R.id.tvKCalConsume);
  }

  public void startTracking(long duration,double kcal) {
    setVisibility(VISIBLE);
    // Spreads the total evenly over the session: 120 kcal over 600 seconds gives 0.2 per second.
    // The division is in double, so a duration of 0 yields Infinity, or NaN when kcal is also 0,
    // rather than throwing.
    kcalPerSecond = kcal / duration;
    Logger.log(kcalPerSecond  +"======");
    this.duration = duration;
    // The first tick runs right away; each tick then schedules the next one second later.
    handler.sendEmptyMessage(1);
  }

  // Ticks once per second; holds the view weakly so it can be collected
  private static class TimerHandler extends Handler {
    private WeakReference<OnlineKcalView> viewRef;

    public TimerHandler(OnlineKcalView view) {
      this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void handleMessage(Message msg) {
      OnlineKcalView view = viewRef.get();
      // Message 1 is the only one this loop uses.
      if (msg.what == 1){
        // Once the view has been collected, nothing reschedules, so the loop ends.
        if (view == null)return;
       view.tickTrainTime();
       view.updateKcal();
       view.handler.sendEmptyMessageDelayed(1, 1000);
      }
      super.handleMessage(msg);
    }
  }

  private void updateKcal() {
    // Shows the total before this second's share is added. With duration 3 and 1 kcal per second,
    // the ticks display 0, 1, 2 and 3, and additions stop once trainTime reaches 4.
    kcalText.setText((int) consumeKcal + "");
    if (!paused && trainTime <= duration) {
      consumeKcal += kcalPerSecond;
    }
  }

  private void tickTrainTime() {
    if (!paused) {
      trainTime++;
    }

  }

  public void cancelPendingTick() {
    if (handler != null) {
      handler.removeMessages(1);
    }
  }

  public int getConsumeKCal() {
    // Truncates, so 2.9 kcal reads as 2.
    return (int) consumeKcal;
  }

  public int getTrainTime() {
    return trainTime;
  }

  public void setState(boolean paused) {
    // Paused freezes both counters, but ticks keep running and the text keeps refreshing.
    this.paused = paused;
  }

  public boolean isHalfDurationReached() {
    // Uses integer halving: duration 5 needs trainTime 2. consumeKcal > 0 also requires at least
    // one unpaused tick with a positive rate.
    return trainTime >= duration / 2 && consumeKcal > 0;
  }

  public void releaseHandler() {
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
  }

  public void scheduleTick() {
    if (handler != null) {
      // Removes any queued tick first so resuming never runs two loops at once.
      handler.removeMessages(1);
      handler.sendEmptyMessageDelayed(1, 1000);
    }
  }
}
