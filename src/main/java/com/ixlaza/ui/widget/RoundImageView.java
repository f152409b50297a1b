/*
 * An ImageView that draws its image clipped to rounded corners, or to a circle when the circle
 * attribute is set. onDraw turns the current drawable, or a default bitmap decoded from
 * android:src, into a bitmap, resizes it to the content area and masks it: circle mode fits the
 * image and centres it under a circle, corner mode stretches it to the exact size under a rounded
 * rectangle. Radius, circle flag and default bitmap are read once in the constructor and shared by
 * the drawing methods.
 */
package com.ixlaza.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixlaza.R;
import com.ixlaza.log.DensityUtil;

/**
 * 圆角图片，也可显示为圆形
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Corner radius in pixels, from the radius attribute.
     */
    private float radius;
    private boolean circle;//是否显示为圆形，如果为圆形则设置的角度无效
    private Paint bitmapPaint;
    private Paint maskPaint;
    /**
     * Drawn when getDrawable returns null; stays null when android:src is absent or does not
     * decode to a bitmap.
     */
    private Bitmap defaultBitmap;

    public RoundImageView(Context context) {
        this(context, null);
    }

    //将bitmap裁剪为圆形
    private Bitmap toCircle(Bitmap bitmap, int width, int height) {
        // Draws an opaque circle into a fresh transparent bitmap, then SRC_IN keeps the image's
        // pixels only where the circle is, leaving the rest transparent.
        Paint paint = new Paint();
        paint.setAntiAlias(true);//防止锯齿
        Bitmap target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        //绘制圆形轮廓
        canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, paint);
        //SRC_IN：只在圆形区域内显示图片
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Centres the image; the integer offsets go negative when it is larger, cropping it
        // evenly. Example: a 100 x 50 image in 200 x 100 lands at (50, 25) under a circle of
        // radius 50 at (100, 50).
        canvas.drawBitmap(bitmap, (width - bitmap.getWidth()) / 2, (height - bitmap.getHeight()) / 2, paint);
        return target;
    }

    //圆角矩形实现
    private Bitmap toRoundedCorners(Bitmap bitmap, int width, int height) {
        // Same SRC_IN masking as toCircle with a full-size rounded rectangle; the image is drawn
        // unscaled at the origin, so the caller must pass one already stretched to width x height.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        RectF rectF = new RectF(0, 0, width, height);
        //绘制圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, paint);
        //SRC_IN：只在圆角矩形区域内显示图片
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return target;
    }

    //按照给定的宽高拉伸图片
    private Bitmap stretchBitmap(Bitmap bitmap, int widthNew, int heightNew) {
        //1.获取bitmap的宽高
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        //2.获取变换矩阵Matrix，并设置缩放比例
        Matrix matrix = new Matrix();
        // Each axis scales on its own, so the aspect ratio is not kept: 400 x 200 into 200 x 200
        // scales by 0.5 and 1.0.
        float scaleWidth = (float) widthNew / (float) bitmapWidth;
        float scaleHeight = (float) heightNew / (float) bitmapHeight;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
    }

    //能放下则原样放在目标矩形中，否则按长边等比缩放
    private Bitmap fitBitmap(Bitmap bitmap, int widthNew, int heightNew) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Half the free space on each side; both must be strictly positive for the image to stay
        // at its own size.
        int diffWidth = (widthNew - bitmapWidth) / 2;
        int diffHeight = (heightNew - bitmapHeight) / 2;
        if (diffWidth > 0 && diffHeight > 0)
            return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, null, true);
        else {
            float target, source;
            // Otherwise the longer side, height for a square image, is scaled to the target's
            // matching side, keeping the ratio: 300 x 150 into 200 x 200 scales by 200/300 to 200
            // x 100. The shorter side takes the same factor whatever its target, so 300 x 150 into
            // 400 x 100 becomes 400 x 200, which toCircle crops by centring.
            if (bitmapWidth > bitmapHeight) {
                target = widthNew;
                source = bitmapWidth;
            } else {
                target = heightNew;
                source = bitmapHeight;
            }
            float scale = target / source;
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        //获取控件内容区的宽高
        int viewWidth = canvas.getWidth()-getPaddingLeft()-getPaddingRight();
        int viewHeight = canvas.getHeight()-getPaddingTop()-getPaddingBottom();
        //获取显示的bitmap
        Bitmap source = drawableToBitmap(getDrawable());
        //没有可显示的图片时不绘制
        if (source == null) {
            return;
        }
        //将bitmap画到改变了大小的canvas上
        if (circle) {
            // Circle mode keeps the ratio by fitting; corner mode below stretches to the exact
            // content size.
            Bitmap circleBitmap = toCircle(fitBitmap(source, viewWidth, viewHeight), viewWidth, viewHeight);
            // Drawn at the padding offset, since the masked bitmaps cover only the content area.
            canvas.drawBitmap(circleBitmap, getPaddingLeft(), getPaddingTop(), null);
        } else {
            Bitmap roundedCornersBitmap = toRoundedCorners(stretchBitmap(source, viewWidth, viewHeight), viewWidth, viewHeight);
            canvas.drawBitmap(roundedCornersBitmap,  getPaddingLeft(), getPaddingTop(), null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec size, ignoring the drawable, so wrap_content fills all the space the parent
        // offers. An unspecified side (size 0, as in a scrolling container) is measured as an
        // ImageView measures it, from the drawable.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        //圆角的半径，默认值为5dp
        radius = typedArray.getDimension(R.styleable.RoundImageView_radius, DensityUtil.dip2px(context, 5));
        //是否显示为圆形，默认为false
        circle = typedArray.getBoolean(R.styleable.RoundImageView_circle, false);
        //获取默认图片
        int drawableId = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (drawableId != 0) {
            // decodeResource returns null for a resource it cannot decode as a bitmap, leaving
            // defaultBitmap null.
            defaultBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        }
        //回收资源
        typedArray.recycle();
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
    }

    /**
     * drawable转bitmap (获取设置的图片)
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        // With no drawable, fall back to the default bitmap, or return null so onDraw draws
        // nothing.
        if (drawable == null) {
            if (defaultBitmap != null) {
                return defaultBitmap;
            }
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable's own bitmap is used as it is, without scaling to the view.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A colour or shape drawable has no intrinsic size (-1): it takes the view's size.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        // Before layout, getWidth and getHeight are 0, which createBitmap rejects, so a sizeless
        // drawable needs the view laid out; onDraw runs after layout.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds cover the whole bitmap so the drawable paints all of it.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
