/*
 * Shows a non-cancelable dialog that switches between three displays: an action name inside the
 * ready layout, a number that climbs from 0 to a target in a fading TextSwitcher next to a unit
 * label, and a static image for the values 3, 2 and 1. showActionName, showTimes or showSeconds,
 * and showCountDown each set the view visibilities for their display. The climbing number is
 * driven by countHandler re-posting itself until currentCount reaches targetCount. All view fields
 * are assigned in onCreate, so these methods work only after the dialog has been shown once. Left
 * and right D-pad presses are passed on to the SignOutListener when one is set.
 */
package com.cyravia.player;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cyravia.R;
import com.cyravia.ui.SignOutDialog.SignOutListener;

public class CountDownDialog extends Dialog implements ViewSwitcher.ViewFactory {


    private Context context;
    private TextSwitcher countSwitcher;
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private RelativeLayout readyLayout;
    private TextView actionNameView;
    private LinearLayout actionLayout;

    /**
     * Target and current value of the climb; startCount resets currentCount to 0 and each handler
     * tick raises it by one.
     */
    private int targetCount;
    private int currentCount;
    private TextView timesView;
    private ImageView countDownImage;

    private boolean readyFlag = true;
    public SignOutListener listener;


    /**
     * The context is kept because makeView and initViews load colors and animations from it after
     * construction.
     */
    public CountDownDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        getWindow().setWindowAnimations(R.style.CoureSysle);
    }

    /**
     * setFactory calls this to build each of the switcher's child views, so both faces share the
     * same white, centered, 200sp style; Context.getColor needs API 23, so older releases fall
     * back to the Resources call.
     */
    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextColor(context.getColor(R.color.white));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.white));
        }
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(200);
        return textView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this dialog's window is visible, so a running count is not
        // cut off by the screen timing out.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.course_gaussian_blur);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (null != listener)
                    listener.onPrevious();
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:

                if (null != listener)
                    listener.onNext();
                break;
            default:
                break;
        }
        // Passing the key to the listener does not consume it; the superclass still handles it
        // afterwards.
        return super.onKeyDown(keyCode, event);
    }


    private void initViews() {

        // With cancel disabled, the back key cannot dismiss the dialog.
        setCancelable(false);
        fadeInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(context,
                android.R.anim.fade_out);
        AnimationUtils.loadAnimation(context,
                R.anim.push_up_in);
        AnimationUtils.loadAnimation(context,
                R.anim.push_up_out);
        countSwitcher = findViewById(R.id.actionName);
        readyLayout = findViewById(R.id.course_ready);
        actionNameView = findViewById(R.id.actionTvName);
        // The factory creates the switcher's child TextViews through makeView, and setText needs
        // those children, so this comes before any count starts.
        countSwitcher.setFactory(this);
        countSwitcher.setInAnimation(fadeInAnimation);
        countSwitcher.setOutAnimation(fadeOutAnimation);
        ImageView readyFlagIcon = findViewById(R.id.palyer_flag);
        actionLayout = findViewById(R.id.actionLry);
        timesView = findViewById(R.id.how_times);
        countDownImage = findViewById(R.id.countDownIv);
    }

    /**
     * The first tick is sent with no delay, so 1 appears at once; a count started while another is
     * running replaces it, because the handler clears queued ticks before each step.
     */
    private void startCount(int times) {
        targetCount = times;
        currentCount = 0;
        countHandler.sendEmptyMessage(0);
        setReadyFlag(false);
    }

    public void showActionName(String actionName) {
        showReadyLayout(true);
        actionLayout.setVisibility(View.GONE);
        actionNameView.setVisibility(View.VISIBLE);
        actionNameView.setText(actionName);
        setReadyFlag(true);

    }

    /**
     * Differs from showSeconds only in the unit label text; both pass the value straight to
     * startCount.
     */
    public void showTimes(int times) {
        showExerciseViews();
        timesView.setText("次");
        startCount(times);

    }

    private void setReadyFlag(boolean ready) {
        if (readyFlag == ready) {
            return;
        } else {
            readyFlag = ready;
        }
    }

    public void showSeconds(int seconds) {
        showExerciseViews();

        timesView.setText("秒");
        startCount(seconds);
    }

    private void showExerciseViews() {
        actionLayout.setVisibility(View.VISIBLE);
        actionNameView.setVisibility(View.GONE);
        timesView.setVisibility(View.VISIBLE);
        countDownImage.setVisibility(View.GONE);
        countSwitcher.setVisibility(View.VISIBLE);
    }

    /**
     * A layout that is INVISIBLE stays INVISIBLE when visible is true, since only GONE is switched
     * to VISIBLE.
     */
    private void showReadyLayout(boolean visible) {
        if (visible) {
            if (readyLayout.getVisibility() == View.GONE) {
                readyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            readyLayout.setVisibility(View.GONE);
        }
    }


    public void setListener(SignOutListener listener) {

        this.listener = listener;
    }

    // 每 20ms 递增一次计数，直到达到目标值
    private Handler countHandler = new Handler() {
        // A Handler built without a Looper is bound to the thread that constructs the dialog, so
        // the ticks and the setText calls run there.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 0:
                    // Dropping any queued tick first keeps a single chain alive, so a restart does
                    // not double the speed. For example, target 10 shows 1 through 10 over ten
                    // ticks about 20ms apart, while a target of 0 or less shows nothing and leaves
                    // the old text.
                    removeMessages(0);
                    if (currentCount < targetCount) {
                        currentCount++;
                        countSwitcher.setText(String.valueOf(currentCount));
                        countHandler.sendEmptyMessageDelayed(0, 20);
                    }

                    break;
            }
        }
    };


    public void attachCountDownListener(CountDownListener countDownListener) {
    }

    /**
     * Hides the number and unit and shows the image; a value other than 3, 2 or 1 leaves whatever
     * background the image already had.
     */
    public void showCountDown(int countdownValue) {
        timesView.setVisibility(View.GONE);
        countSwitcher.setVisibility(View.GONE);
        countDownImage.setVisibility(View.VISIBLE);
        switch (countdownValue) {
            case 3:
                countDownImage.setBackgroundResource(R.mipmap.count_down_3);
                break;
            case 2:
                countDownImage.setBackgroundResource(R.mipmap.count_down_2);
                break;
            case 1:
                countDownImage.setBackgroundResource(R.mipmap.count_down_1);
                break;
        }
    }
}
