/*
 * TextView that draws outlined text by running the normal draw twice. The first pass draws a
 * stroke 3 px wider than the paint's current stroke, in the hint color. The second pass draws on
 * top in the text color, with the saved stroke width and style. The color for each pass is written
 * straight into TextView's private mCurTextColor field by reflection.
 */
package com.syvario.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Field;

public class StrokeTextView extends AppCompatTextView {

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Unlike setTextColor, writing the field does not go through the public setter, which would
     * request another redraw. If the field is missing, the error is printed and the previous color
     * stays.
     */
    private void setTextColorUseReflection(int color) {
        try {
            Field mCurTextColor;
            mCurTextColor = TextView.class.getDeclaredField("mCurTextColor");
            mCurTextColor.setAccessible(true);
            mCurTextColor.set(this, color);
            mCurTextColor.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //描边
        TextPaint paint = getPaint();
        float strokeWidth = paint.getStrokeWidth();//保存
        Paint.Style style = paint.getStyle();
        int state[] = getDrawableState();
        int selfColor = getTextColors().getColorForState(state, Color.TRANSPARENT);
        int outColor = getHintTextColors().getColorForState(state, 0x99000000);
        paint.setStrokeWidth(strokeWidth + 3);
        paint.setStyle(Paint.Style.STROKE);
        setTextColorUseReflection(outColor);
        super.onDraw(canvas);

        //文字正常颜色
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(style);
        setTextColorUseReflection(selfColor);

        super.onDraw(canvas);
    }
}
