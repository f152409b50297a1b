/*
 * Container that shows a centred LiveLoadingView, created on the first show, and runs a repeating
 * 8 s timer through a Handler. show() arms message 1; when it fires, the timer rearms itself and
 * calls onTimeout. So onTimeout repeats every 8 s until hide() removes the message or release()
 * clears the handler. The OnStateListener hears onShow, onHide and onTimeout.
 */
package com.syvario.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

public class LiveTipsView extends RelativeLayout {

    private LiveLoadingView loadingView = null;

    private TimeoutHandler handler = new TimeoutHandler(this);

    private OnStateListener stateListener = null;

    public LiveTipsView(Context context) {
        super(context);
    }

    public LiveTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnTipClickListener {
    }

    public void setOnTipClickListener(final OnTipClickListener listener) {
    }

    public void addCenteredView(View view) {
        RelativeLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(view, lp);
    }


    /**
     * Static, with a weak reference, so that queued messages don't hold the view. If the view is
     * gone, message 1 is dropped and the timer stops.
     */
    private static class TimeoutHandler extends Handler {
        private WeakReference<LiveTipsView> viewRef;

        public TimeoutHandler(LiveTipsView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveTipsView view = viewRef.get();
            if (msg.what == 1) {
                if (null == view) {
                    return;
                }
                view.restartHideTimer();
            }
            super.handleMessage(msg);
        }
    }

    public interface OnStateListener {
        void onShow();

        void onHide();

        void onTimeout();
    }

    /**
     * Removing first keeps at most one pending message 1, so repeated calls never stack timers.
     */
    private void restartHideTimer() {
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 8000);
        if (null != stateListener) {
            stateListener.onTimeout();
        }
    }

    /**
     * After this, handler is null: show and hide check for that and skip the timer, and no message
     * remains to call restartHideTimer.
     */
    public void release() {
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * The loading view is created once and reused. Every call before release() restarts the 8 s
     * countdown.
     */
    public void show() {
        if (loadingView == null) {
            loadingView = new LiveLoadingView(getContext());
            addCenteredView(loadingView);
        }
        if (loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (null != handler) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 8000);
        }
        if (null != stateListener) {
            stateListener.onShow();
        }
    }

    public void setOnStateListener(final OnStateListener listener) {
        stateListener = listener;
    }

    /**
     * Each update goes through show, so it restarts the countdown and fires onShow again.
     */
    public void showProgress(int progress) {
        show();
        loadingView.setProgress(progress);
    }

    /**
     * Acts only while the loading view is visible, so a second hide fires no second onHide; the
     * text is reset to the bare label.
     */
    public void hide() {
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setProgress(0);
            loadingView.setVisibility(View.INVISIBLE);
            if (null != handler) {
                handler.removeMessages(1);
            }
            if (null != stateListener) {
                stateListener.onHide();
            }
        }
    }

}
