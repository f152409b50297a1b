/*
 * A LinearLayout that draws one chosen child over its siblings, handing bringChildToFront and
 * draw-order queries to a DrawingOrderHelper.
 */
package com.ixlaza.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout {

    private DrawingOrderHelper orderHelper;

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, ViewGroup never calls getChildDrawingOrder.
        this.setChildrenDrawingOrderEnabled(true);
        orderHelper = new DrawingOrderHelper(this);
    }

    @Override
    public void bringChildToFront(View child) {
        // Does not call super, so the child keeps its place in layout; only its drawing order
        // changes.
        orderHelper.onBringToFront(this, child);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        return orderHelper.computeDrawingOrder(childCount, i);
    }
}
