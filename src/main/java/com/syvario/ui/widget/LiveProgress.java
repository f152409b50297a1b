/*
 * ProgressBar that draws its own horizontal bar: a background line across the full inner width and
 * a progress line whose length is proportional to getProgress() over getMax(). Both are drawn as
 * square-capped strokes progressHeight thick. Colors and height come from the LiveProgress
 * styleable attributes, with defaults. onMeasure computes progressWidth, which onDraw relies on,
 * so drawing uses the width from the latest measure pass.
 */
package com.syvario.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.fenribex.R;

public class LiveProgress extends ProgressBar {

    private int progressColor;

    private int backgroundColor;

    /**
     * 进度条高度
     */
    private int progressHeight;

    /**
     * 进度条宽度
     */
    private int progressWidth;

    private Paint paint;

    public LiveProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readAttributes(AttributeSet set) {
        TypedArray array = getContext().obtainStyledAttributes(set, R.styleable.LiveProgress);

        progressColor = array.getColor(R.styleable.LiveProgress_progressColor, 0xFF00FF00);

        // The default 0 is fully transparent, so the background line is invisible unless the
        // attribute is set.
        backgroundColor = array.getColor(R.styleable.LiveProgress_progressBgColor, 0);

        progressHeight = (int) array.getDimension(R.styleable.LiveProgress_progressHeight, dpToPx(10));

        array.recycle();

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Shifts the origin past the left and top padding so that the line coordinates below are
        // relative to the content area.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        int halfHeight = progressHeight / 2;
        // 背景线
        paint.setColor(backgroundColor);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeWidth(progressHeight);
        // Square caps extend each end by half the stroke width, so insetting both ends by
        // halfHeight makes the drawn bar span exactly 0 to progressWidth.
        canvas.drawLine(0 + halfHeight, halfHeight, progressWidth - progressHeight / 2, halfHeight, paint);
        // For example, progress 30, max 100 and width 500 px give 150 px.
        int progressVal = (int) (getProgress() * 1.0f / getMax() * progressWidth);
        if (progressVal > 0) {
            paint.setColor(progressColor);
            paint.setStrokeCap(Paint.Cap.SQUARE);
            paint.setStrokeWidth(progressHeight);
            canvas.drawLine(progressHeight / 2, halfHeight, progressVal - progressHeight / 2, halfHeight, paint);
        }
        canvas.restore();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = getPaddingTop() + getPaddingBottom() + progressHeight;
        }
        setMeasuredDimension(width, height);
        progressWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    public void setProgressHeight(int progressHeight) {
        this.progressHeight = progressHeight;
        invalidate();
    }

    public LiveProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private int dpToPx(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

}
