/*
 * Draws a segmented horizontal bar: a track over the full width, a fill covering currentValue
 * segments, and a divider strip pointWidth wide at the right end of every segment. Segment width
 * is the integer quotient of the measured width by maxValue, and each setter redraws at once.
 */
package com.cyravia.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressPointView extends View {

    private Paint accentPaint;
    private Paint trackPaint;
    private Paint progressPaint;
    private Paint dividerPaint;
    private int pointWidth = 10;
    private int maxValue = 15;
    private int currentValue = 5;

    public ProgressPointView(Context context) {
        super(context);
        initPaints();
    }

    private void initPaints() {
        accentPaint = new Paint();
        trackPaint = new Paint();
        progressPaint = new Paint();
        dividerPaint = new Paint();
        accentPaint.setColor(Color.parseColor("#ff3600"));
        trackPaint.setColor(Color.parseColor("#A0A0A0"));
        progressPaint.setColor(Color.parseColor("#ff3600"));
        dividerPaint.setColor(Color.parseColor("#FFFFFFFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: width 300 and maxValue 15 give 20px segments, so currentValue 5 fills 0 to 100,
        // and dividers start at 20, 40 and so on up to 300, each 10px wide. With width 310 the
        // quotient is still 20, so the last 10px are covered by neither fill nor dividers and show
        // the track.
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), trackPaint);
        canvas.drawRect(0, 0, currentValue * (getMeasuredWidth() / maxValue), getMeasuredHeight(), progressPaint);
        for (int i = 0; i < maxValue; i++) {
            canvas.drawRect((getMeasuredWidth() / maxValue) * (i+1), 0, (getMeasuredWidth() / maxValue) * (i+1) + pointWidth, getMeasuredHeight(), dividerPaint);
        }
    }

    public void setCurrentValue(int value) {
        this.currentValue = value;
        invalidate();
    }

    public void setMaxValue(int max) {
        this.maxValue = max;
        invalidate();
    }

    public void setSelectPointWidth(int width) {
        pointWidth = width;
        invalidate();
    }

    public ProgressPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ProgressPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }
}
