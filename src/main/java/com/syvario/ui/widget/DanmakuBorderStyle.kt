package com.syvario.ui.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import com.kk.chatroomlib.event.RoomInfo
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer.DisplayerConfig
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer

/**
 * 弹幕边框样式绘制类
 */
class DanmakuBorderStyle : SpannedCacheStuffer() {

    /**
     * After the base measurement, paintWidth is widened by 2 and paintHeight by 4; draw uses paintWidth as width and paintHeight as
     * height, so this leaves room for the border.
     */
    override fun measure(danmaku: BaseDanmaku, paint: TextPaint, isFill: Boolean) {
        super.measure(danmaku, paint, isFill)
        danmaku.paintWidth += 2.0f
        danmaku.paintHeight += 4.0f
    }

    override fun drawDanmaku(danmaku: BaseDanmaku, canvas: Canvas, left: Float, top: Float, isFill: Boolean, displayerConfig: DisplayerConfig) {
        // Only danmaku whose tag is a RoomInfo get the border. Others go straight to the base
        // drawing.
        if (danmaku.tag is RoomInfo) {
            // The border band is inset 15 from the top and 5 from the bottom of the measured box.
            val rect = RectF(left, top + 15, left + danmaku.paintWidth, top + danmaku.paintHeight - 5)
            val paint = displayerConfig.getPaint(danmaku, isFill)
            val stroke = displayerConfig.hasStroke(danmaku)
            displayerConfig.applyPaintConfig(danmaku, paint, stroke)
            // This alpha is read after the danmaku's own colour is applied, so the border fades
            // along with the danmaku.
            val oldAlpha = paint.alpha

            val startColor = 0x11000000
            paint.color = startColor
            // This faint translucent layer is drawn first. The gradient shape below is 2 smaller
            // at right and bottom, so this layer shows as an edge.
            drawRoundedBorder(canvas, rect, paint)

            val startBorderColor = 0x993FD1DA.toInt()
            val endBorderColor = 0x9960B095.toInt()
            val offset = 2f
            val gradientRect = RectF(left, rect.top, rect.right - offset, rect.bottom - offset)
            val linearGradient = LinearGradient(gradientRect.left, gradientRect.top, gradientRect.right, gradientRect.bottom,
                    applyAlpha(oldAlpha, startBorderColor, 99), applyAlpha(oldAlpha, endBorderColor, 99),
                    Shader.TileMode.MIRROR)
            // With a shader set, the gradient supplies the colour. The opaque white only keeps the
            // paint's own alpha from dimming it further.
            paint.shader = linearGradient
            paint.color = Color.WHITE
            drawRoundedBorder(canvas, gradientRect, paint)
            // The paint is cleared so later drawing with it does not carry the gradient.
            paint.shader = null
        }
        // Runs after the border so the text is painted on top of it.
        super.drawDanmaku(danmaku, canvas, left, top, isFill, displayerConfig)
    }

    private fun drawRoundedBorder(canvas: Canvas, rect: RectF, paint: Paint) {
        // A square of side equal to the height, so the 180° arc forms a half-circle left cap.
        val capRect = RectF(rect.left, rect.top, rect.left + rect.height(), rect.bottom)
        val path = Path()
        path.addArc(capRect, 90f, 180f)
        // The right end tapers along quadratic curves starting 130 px from the right edge. A band
        // narrower than about half its height plus 130 makes the shapes cross.
        path.lineTo(rect.right - 130, rect.top)
        path.quadTo(rect.right - 20, rect.top + 40, rect.right, rect.bottom)
        path.close()
        val path2 = Path()
        path2.moveTo(rect.right, rect.top)
        path2.quadTo(rect.right - 20, rect.bottom - 40, rect.right - 130, rect.bottom)
        path2.lineTo(rect.left + rect.height() / 2, rect.bottom)
        path2.addArc(capRect, 90f, 180f)
        path2.lineTo(rect.right, rect.top)
        canvas.drawPath(path, paint)
        canvas.drawPath(path2, paint)
    }

    /**
     * Clamps alpha to the range 0..maxAlpha and puts it in the top byte. For example, alpha 255
     * with maxAlpha 99 gives an alpha byte of 99 (0x63), and -5 gives 0.
     */
    private fun applyAlpha(alpha: Int, color: Int, maxAlpha: Int) = (color and 0x00FFFFFF) + (0.coerceAtLeast(alpha).coerceAtMost(maxAlpha) shl 24)
}
