/*
 * Custom View that draws a step progress bar: a line split into totalProgress segments, with the
 * first nowProgress in the selected color and the rest in the unselected color. A dot sits at the
 * start and at the end of every segment. Setting either count redraws the view, and the attribute
 * constructor reads the colors, line thickness and both counts from the DotProgressView styleable.
 */
package com.cyravia.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cyravia.R;

public class DotProgressView extends View {
    /**
     * Defaults used only by the one-argument constructor; the attribute constructor uses its own
     * defaults, such as 0xFFEA5500 for selected and 6 px for lineSize.
     */
    int selectedColor = 0xFFFF0000;
    int unselectedColor = 0xFF000000;
    int lineSize = 1;
    int totalProgress = 5;
    int nowProgress = 1;
    Paint paint;

    public DotProgressView(Context context) {
        super(context);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public int getNowProgress() {
        return nowProgress;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Centres the line vertically using integer division, so a height of 20 with lineSize 6
        // gives y = 7.
        float y = (getMeasuredHeight() - lineSize) / 2;
        // Width minus height leaves half a height of margin at each end for the dots. Integer
        // division applies, so width 300, height 20 and 5 segments give 56 px each. A total of
        // zero throws ArithmeticException here.
        float segmentLength = (getMeasuredWidth() - getHeight()) / totalProgress;
        if (nowProgress > 0) {
            paint.setColor(selectedColor);
        } else {
            paint.setColor(unselectedColor);
        }
        // Start dot; its radius lineSize/2 - 1 uses integer arithmetic, so lineSize 6 draws radius
        // 2.
        canvas.drawCircle(getMeasuredHeight() / 2, getMeasuredHeight() / 2,
                lineSize / 2 - 1, paint);
        paint.setColor(selectedColor);
        for (int i = 0; i < nowProgress; i++) {
            canvas.drawRect(getMeasuredHeight() / 2 + segmentLength * i, y, segmentLength * i + getMeasuredHeight() / 2 + segmentLength, y + lineSize,
                    paint);
        }
        paint.setColor(unselectedColor);
        for (int i = nowProgress; i < totalProgress; i++) {
            canvas.drawRect(getMeasuredHeight() / 2 + segmentLength * i, y,
                    segmentLength * i + getMeasuredHeight() / 2 + segmentLength, y + lineSize, paint);
        }
        // The end dots use fixed orange for done segments and white for the rest, whatever colors
        // the attributes set.
        paint.setColor(Color.parseColor("#EA5500"));
        for (int i = 0; i < nowProgress; i++) {
            canvas.drawCircle(getMeasuredHeight() / 2 + segmentLength * i + segmentLength, getMeasuredHeight() / 2, lineSize / 2 - 1, paint);
        }
        paint.setColor(Color.parseColor("#FFFFFF"));
        for (int i = nowProgress; i < totalProgress; i++) {
            canvas.drawCircle(getMeasuredHeight() / 2 + segmentLength * i + segmentLength, getMeasuredHeight() / 2, lineSize / 2 - 1, paint);
        }
    }


    public void setNowProgress(int nowProgress) {
        this.nowProgress = nowProgress;
        invalidate();
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
        invalidate();
    }

    public DotProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        // The TypedArray is recycled once all five attributes are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DotProgressView);
        selectedColor = typedArray.getColor(R.styleable.DotProgressView_selectedColor, 0xFFEA5500);
        unselectedColor = typedArray.getColor(R.styleable.DotProgressView_unselectedcolor, 0xFF000000);
        lineSize = typedArray.getDimensionPixelSize(R.styleable.DotProgressView_lineSize, 6);
        totalProgress = typedArray.getInteger(R.styleable.DotProgressView_totalprogress, 5);
        nowProgress = typedArray.getInteger(R.styleable.DotProgressView_nowprogress, 1);
        typedArray.recycle();
    }


}
