package com.cyravia.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.cyravia.R;

/**
 * Custom View that draws a circular progress ring with a "progress /max" label in its centre. A
 * translucent full ring is drawn first, then an arc running clockwise from the top sized by
 * progress/max. Style 1 also fills an inner disc and switches the label to white. setProgress
 * calls postInvalidate so it can be used off the UI thread, while the color, width and text
 * setters only store their values, which show at the next redraw. Attributes from the
 * RoundProgressBar styleable set the initial colors, sizes, max and style.
 */
public class PlayerDisplayDisc extends View {

    /**
     * 画笔对象
     */
    private Paint paint = new Paint();

    /**
     * 圆环的颜色
     */
    private int cricleColor;

    /**
     * 圆环扇形样式的颜色
     */
    private int cricleProgressColor;

    /**
     * 中间进度百分比的字符串的字体颜色
     */
    private int textColor;
    /**
     * Base label size in px; the numbers are drawn larger than this, see onDraw.
     */
    private float textSize;

    /**
     * 圆环的宽度
     */
    private float roundWidth;

    /**
     * 最大进度
     */
    private int max;

    /**
     * 当前进度
     */
    private int progress;

    /**
     * 进度的风格，实心或者空心
     */
    private int style;
    /**
     * Reused for every arc's bounds, so onDraw does not allocate.
     */
    private RectF oval = new RectF();

    public PlayerDisplayDisc(Context context) {

        // The shorter constructors chain down to the three-argument one, so all of them read the
        // same attributes.
        this(context, null);
    }

    public PlayerDisplayDisc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerDisplayDisc(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RoundProgressBar);
        // 获取自定义属性和默认值
        cricleColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundColor, getResources().getColor(R.color.white));
        cricleProgressColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor, getResources().getColor(R.color.coure_player_orange));
        textColor = mTypedArray.getColor(R.styleable.RoundProgressBar_textColor, getResources().getColor(R.color.public_text_orange));
        // The fallback sizes convert 14 sp and 5 dp to pixels with the helpers below.
        textSize = mTypedArray.getDimension(R.styleable.RoundProgressBar_textSize, spToPx(getContext(), 14.0f));
        roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundWidth,
                dpToPx(getContext(), 5.0f));
        max = mTypedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
        mTypedArray.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
        // Style 0 draws the ring and arc only, and style 1 adds a filled inner disc; other values
        // draw the ring but no arc.
        style = mTypedArray.getInt(R.styleable.RoundProgressBar_style, 0);
        mTypedArray.recycle();
    }

    public static int spToPx(Context context, float spValue) {
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        // Adds 0.5 before truncating so the result rounds to the nearest pixel; 14 sp at scaled
        // density 2.25 gives 31.5 + 0.5, which is 32.
        return (int) (spValue * density + 0.5F);
    }

    public static int dpToPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Same rounding; 5 dp at density 1.5 gives 7.5 + 0.5, which is 8.
        return (int) (dpValue * density + 0.5F);
    }

    public int getCricleColor() {
        return cricleColor;
    }

    public void setCricleColor(int cricleColor) {
        this.cricleColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return cricleProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.cricleProgressColor = cricleProgressColor;
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * 设置进度的最大值
     *
     * @param max
     */
    public synchronized void setMax(int max) {
        // Zero is accepted; onDraw then draws an empty arc and " / --".
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 获取进度.需要同步
     *
     * @return
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped, so 120 with max 100 stores 100; negative values throw
        // instead.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }

    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centre and radius come from half the width only and serve both axes, so the drawing
        // assumes a square view; the radius leaves roundWidth inside the edge.
        int width = this.getWidth() / 2; // 获取RoundProgressBar的X坐标
        float centre = width; // 获取圆心的x坐标
        float radius = centre - roundWidth; // 圆环的半径
        paint.setColor(cricleColor); // 设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        // The stroke is half of roundWidth, so 10 px gives a 5 px ring.
        paint.setStrokeWidth(roundWidth / 2); // 设置圆环的宽度
        paint.setAntiAlias(true); // 消除锯齿
        // Alpha 80 out of 255 makes the ring translucent; it is set again after setColor because
        // setColor replaces the alpha.
        paint.setAlpha(80); // 设置圆环的透明度
        canvas.drawCircle(centre, centre, radius, paint); // 画出圆环
        paint.setStrokeWidth(roundWidth / 2); // 设置圆环的宽度
        paint.setColor(cricleProgressColor); // 设置进度的颜色
        oval.set(centre - radius, centre - radius, centre + radius, centre
                + radius); // 用于定义的圆弧的形状和大小的界限
        paint.setAlpha(80);
        switch (style) {
            case 0:
                paint.setStyle(Paint.Style.STROKE); // 设置空心
                if (max == 0) {
                    canvas.drawArc(oval, -90, 0, false, paint);
                } else {
                    // The sweep uses integer math, so progress 3 of max 8 gives 135 degrees.
                    canvas.drawArc(oval, -90, progress * 360 / max, false, paint); // 根据进度画圆弧
                }
                break;
            case 1:
                paint.setStyle(Paint.Style.STROKE); // 设置空心
                if (max != 0) {
                    canvas.drawArc(oval, -90, progress * 360 / max, false, paint); // 根据进度画圆弧
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    // The inner disc's radius is centre minus two ring widths, which keeps it
                    // inside the arc.
                    canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, centre - roundWidth * 2, paint);
                } else {
                    canvas.drawArc(oval, -90, 0, false, paint);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, centre - roundWidth * 2, paint);
                }
                break;

        }
        paint.setStrokeWidth(0);
        paint.setColor(style == 0 ? textColor : Color.WHITE);
        // The progress text is measured at the base size plus 4 sp and the "/max" text at the base
        // size; both widths set the x positions below.
        paint.setTextSize(textSize + spToPx(getContext(), 4));
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC)); // 设置字体
        String text = progress + "";
        float progressTextWidth = paint.measureText(text);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC)); // 设置字体
        String maxText = "/" + max;
        float maxTextWidth = paint.measureText(maxText);

        // The progress number itself is drawn at the base size plus 18 sp.
        paint.setTextSize(textSize + spToPx(getContext(), 18));
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC)); // 设置字体
        // Zero progress shows "-- " instead of the number; a nonzero number shifts left by another
        // half of its measured width.
        if (progress == 0) {
            float x = centre - (progressTextWidth + maxTextWidth) / 2;
            float y = centre + textSize / 2;
            canvas.drawText("-- ", x, y, paint); // 画出进度百分比
        } else {
            float x = centre - (progressTextWidth + maxTextWidth) / 2 - progressTextWidth / 2;
            float y = centre + textSize / 2;
            canvas.drawText(text, x, y, paint); // 画出进度百分比
        }
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC)); // 设置字体
        // Zero max shows " / --" to the right of the number.
        if (max == 0) {
            float x = centre - (progressTextWidth + maxTextWidth) / 2 + maxTextWidth;
            float y = centre + textSize / 2;
            canvas.drawText(" / --", x, y, paint); // 画出进度百分比
        } else {
            // Below 10, the "/max" text starts one progress-text width right of the pair's left
            // edge; from 10 up, it starts one max-text width right instead. With centre 100,
            // progress width 20 and max width 30, x is 95 below 10 and 105 otherwise.
            if (progress < 10) {
                float x = centre - (maxTextWidth + progressTextWidth) / 2 + progressTextWidth;
                float y = centre + textSize / 2;
                canvas.drawText(" /" + max, x, y, paint); // 画出进度百分比
            }
            else if (progress >= 10) {
                float x = centre - (progressTextWidth + maxTextWidth) / 2 + maxTextWidth;
                float y = centre + textSize / 2;

                canvas.drawText(" /" + max, x, y, paint); // 画出进度百分比

            }
        }
    }
}
