/*
 * Draws a progress ring as a stroked arc that starts at the top and sweeps clockwise, with an
 * optional percentage in the middle. The value is kept as an angle: setProgress maps a value out
 * of maxProgress to degrees and animates the stored angle toward it, redrawing on every frame.
 * drawText maps the angle back to a whole percentage. onDraw re-reads the view size on each pass
 * and draws the arc and then the text with one shared Paint, whose color and stroke width each
 * step sets before drawing.
 */
package com.cyravia.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 圆形进度条
 *
 */
public class CircularProgressBar extends View {

    /*
     * 视图宽高
     */
    private int viewWidth, viewHeight;

    /*
     * 当前进度，从0-360度
     */
    private float progress = 0;

    /*
     * 最高进度，默认360度
     */
    private float maxAngle = 360;

    /*
     * 进度的颜色
     */
    private int progressColor;

    /*
     * 进度条宽度
     */
    private int progressWidth = 20;

    /*
     * 进度改变的动画时长
     */
    private int animDuration = 400;

    /*
     * 最大的数值
     */
    private int maxProgress = 100;

    /*
     * 是否显示进度文字
     */
    private boolean showText = true;

    /*
     * 是否是圆形进度条两头
     */
    private boolean roundCap = true;

    /*
     * 百分比文字颜色
     */
    private int textColor;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressColor = Color.BLACK;
        textColor = Color.BLACK;
    }

    /**
     * 更新视图大小
     */
    private void updateSize() {
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    /**
     * 绘制文字
     *
     * @param canvas 用于绘制的画布
     */
    private void drawText(Canvas canvas) {

        // Text height is a fifth of the shorter side, e.g. 40px in a 200px square. The baseline is
        // moved down by half of descent plus ascent (ascent is negative) so the glyphs sit
        // centered: ascent -30 and descent 8 put the baseline 11px below the middle.
        paint.setTextSize(Math.min(viewWidth, viewHeight) / 5f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(0);
        paint.setColor(textColor);

        int xPos = canvas.getWidth() / 2;
        int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));

        // The shown percent is truncated from the animated angle, so it changes along with the arc
        // during the animation.
        canvas.drawText(angleToProgress(progress) + "%", xPos, yPos, paint);
    }

    /**
     * 画进度条
     *
     * @param canvas 用于绘制的画布
     */
    private void drawProgressArc(Canvas canvas) {
        // The ring fits the shorter side and is anchored at the top-left. Insetting by half the
        // stroke keeps the stroke, which is centered on the path, inside the view: width 20 insets
        // the oval by 10 on every side.
        int diameter = Math.min(viewWidth, viewHeight);
        float offset = (float) (progressWidth / 2d);
        RectF drawArea = new RectF(offset, offset, diameter - offset,
                diameter - offset);

        paint.setColor(progressColor);
        paint.setStrokeWidth(progressWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.STROKE);

        // Angle -90 is twelve o'clock in Canvas degrees, which run clockwise from three o'clock;
        // useCenter false draws an open arc rather than a wedge.
        canvas.drawArc(drawArea, -90, progress, false, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateSize();
        drawProgressArc(canvas);
        if (showText) {
            drawText(canvas);
        }
    }

    /**
     * 进度转角度
     *
     * @param progress 百分比进度值
     * @return 对应的角度值
     */
    private float progressToAngle(int progress) {
        // maxAngle is a float, so the division is not truncated: 360 / 100 = 3.6, and progress 45
        // gives 162 degrees.
        return maxAngle / maxProgress * progress;
    }

    /**
     * 角度转进度
     *
     * @param angle 角度值
     * @return 对应的进度值
     */
    private int angleToProgress(float angle) {
        // The cast truncates: 162 degrees gives 45, while 100.5 degrees mid-animation gives 27.9
        // and shows 27.
        return (int) (angle * maxProgress / maxAngle);
    }

    /**
     * 设置进度
     *
     * @param targetProgress 进度
     */
    public void setProgress(int targetProgress) {
        // Starting from the current angle lets a new target continue from wherever the arc is
        // drawn now, instead of jumping back to zero.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(progress, progressToAngle(targetProgress));
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(animDuration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    /**
     * 设置进度颜色
     *
     * @param progressColor 进度颜色
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    /**
     * 设置进度条宽度
     *
     * @param progressWidth 宽度
     */
    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
        invalidate();
    }

    /**
     * 设置文字颜色
     *
     * @param textColor 颜色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }
}
