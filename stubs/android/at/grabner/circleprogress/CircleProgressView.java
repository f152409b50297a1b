// Stand-in for at.grabner.circleprogress.CircleProgressView (CircleProgressView library, not served by a registry
// here): a ring whose filled arc shows value out of 100; only the members PlayerAction calls.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(Color.rgb(255, 54, 0));
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    /**
     * Ignored here, and this stub draws no text; the library's view draws text in the ring's
     * centre as the mode selects.
     */
    public void setTextMode(TextMode textMode) {
    }

    public void setShowBlock(boolean showBlock) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        canvas.drawArc(new RectF(inset, inset, getWidth() - inset, getHeight() - inset), -90, 360 * value / 100, false, paint);
    }
}
