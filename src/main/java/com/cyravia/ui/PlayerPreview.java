/*
 * Inflates a preview panel that shows the current action name and the next action's text, and
 * slides its two parts in on request. playEnterAnimation starts the action panel at once and the
 * name panel 300ms later, so the two enter one after the other.
 */
package com.cyravia.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyravia.R;

public class PlayerPreview extends FrameLayout {
    private TextView nextActionView;
    private TextView actionNameView;
    private LinearLayout actionNameLayout;
    private LinearLayout actionLayout;


    public PlayerPreview(Context context) {
        super(context);
        initViews();
    }

    /**
     * Called by every constructor, so the four view fields are set as soon as the view exists.
     */
    private void initViews() {
        inflate(getContext(), R.layout.palyer_preview, this);
        nextActionView = findViewById(R.id.nextAction);
        actionNameView = findViewById(R.id.actionName);
        actionLayout = findViewById(R.id.perviewActionLyt);
        actionNameLayout = findViewById(R.id.perviewActionNameLyt);
    }

    public void setActionName(String actionName) {
        actionNameView.setText(actionName);
    }

    public void setNextAction(String nextActionName) {
        nextActionView.setText(nextActionName);
    }

    /**
     * Each call loads its own Animation objects, so repeated calls do not share timing state; the
     * name animation is loaded up front and captured as final by the Runnable.
     */
    public void playEnterAnimation() {
        Animation actionAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_right_in);
        final Animation nameAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_right_in);
        actionLayout.startAnimation(actionAnimation);
        // postDelayed runs the Runnable on this view's UI thread after 300ms, which staggers the
        // name panel behind the action panel.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                actionNameLayout.startAnimation(nameAnimation);
            }
        }, 300);

    }

    public PlayerPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PlayerPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public PlayerPreview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
