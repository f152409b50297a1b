/*
 * A TextView that counts down by posting itself as a Runnable on its own queue. Each run lowers
 * the count, shows it and reposts after the interval until the count reaches 1. reset() sets up a
 * seconds countdown that ends on a retry label; setAnimationStyle() sets up a short scaling
 * countdown that ends by calling the CallBack.
 */
package com.evmelia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView

/**
 * 设置TextView 文本显示倒计时
 */
class CountDownTextView@JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : TextView(context, attributeSet, defStyle), Runnable{

    private var mTime: Int = 0

    /**
     * 单位
     */
    private var unit = ""

    /**
     * 显示模式 默认是 0
     */
    private var mode: Int? = 0

    /**
     * 是否运行
     */
    private var isRunning = false

    /**
     * 每隔多久跳转一次
     */
    private var interval: Long? = 0

    private var scaleAnimation:ScaleAnimation?= null

    private var callBack:CallBack ?= null

    interface CallBack {
        fun onFinish()
    }

    companion object {
        const val COUNT_DOWN_MODE = 0
        const val ANIMATION_MODE = 1
    }



    /**
     * The count is lowered before it is shown. Reaching 1 clears isRunning, but this run still
     * shows 1 and posts once more, and that next run takes the finishing branch.
     */
    private fun tick() {
        mTime--
        if (mTime <= 1) {
            stop()
        }
    }


    private fun startScaleAnimation(){
        if (scaleAnimation == null) {
            // Scales from half to double size around the view's centre; built once, then reused.
            scaleAnimation = ScaleAnimation(0.5f, 2f, 0.5f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            scaleAnimation?.duration = 1000
        }
        startAnimation(scaleAnimation)
    }

    private fun stop() {
        isRunning = false;
    }

    private fun setTime(time: Int) {
        mTime = time;
    }

    /**
     * reset() or setAnimationStyle() must be called first. Otherwise interval is 0 and mTime starts
     * at 0.
     */
    fun start() {
        isRunning = true;
        run();
    }

    fun isRunning(): Boolean {
        return isRunning;
    }

    /**
     * Starting at 61 makes the first text "60s", then "59s" and so on down to "1s", one second
     * apart.
     */
    fun reset() {
        mTime = 61
        unit = "s"
        mode = COUNT_DOWN_MODE
        interval = 1000
    }

    override fun run() {
        if (isRunning) {
            tick();
            text = "$mTime$unit"
            // The 1000 ms scale runs longer than the 760 ms animation interval, so each tick restarts
            // it.
            if (mode != null && mode == ANIMATION_MODE) {
                startScaleAnimation()
            }
            postDelayed(this, interval!!)
        }else{
            // On finishing, the countdown mode restores 61 for the next start and shows the retry
            // text, while the animation mode notifies the callback. removeCallbacks drops any
            // still-pending post of this runnable.
            if (mode != null && mode == COUNT_DOWN_MODE) {
                setTime(61)
                text = "重新获取"
            } else if (mode != null && mode == ANIMATION_MODE) {
                callBack?.onFinish()
            }

            removeCallbacks(this)
        }
    }

    /**
     * Shows 3, 2 and 1 at 760 ms steps, with a scale each time, then calls onFinish on the
     * following run. unit is left as it was, so by default no suffix is shown.
     */
    fun setAnimationStyle(callBack:CallBack) {
        mTime = 4
        mode = ANIMATION_MODE
        this.callBack = callBack
        interval = 760
    }
}
