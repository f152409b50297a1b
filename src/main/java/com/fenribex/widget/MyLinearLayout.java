/*
 * A LinearLayout that hands its child drawing order and bringChildToFront to a FocusHelper,
 * leaving the children's layout order unchanged.
 */
package com.fenribex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout {
    private FocusHelper orderHelper;

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setChildrenDrawingOrderEnabled(true);
        orderHelper = new FocusHelper(this);
    }

    @Override
    public void bringChildToFront(View child) {
        // super is not called, so the child keeps its index and the layout does not shift around
        // it.
        orderHelper.setFocusedView(this, child);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        return orderHelper.adjustIndex(childCount, i);
    }
}
