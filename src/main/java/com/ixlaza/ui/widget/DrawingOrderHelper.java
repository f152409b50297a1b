/*
 * Lets a parent draw one chosen child last, on top of its siblings, without reordering the
 * children: the parent reports the child through onBringToFront and asks computeDrawingOrder for
 * each draw slot.
 */
package com.ixlaza.ui.widget;

import android.view.View;
import android.view.ViewGroup;

public class DrawingOrderHelper {

    /**
     * Index of the child drawn last; it starts at 0, so the first and last children swap until
     * onBringToFront runs, and -1 means no swap.
     */
    private int currentIndex;

    public DrawingOrderHelper(ViewGroup holder) {
        holder.setClipChildren(false);
        holder.setClipToPadding(false);
    }

    public void onBringToFront(ViewGroup parent, View child) {
        currentIndex = parent.indexOfChild(child);
        if (currentIndex != -1) {
            parent.postInvalidate();
        }
    }

    // 将选中的子 view 与最后绘制的位置互换，使其画在最上层
    public int computeDrawingOrder(int childCount, int i) {
        // Example: with 4 children and currentIndex 1, slots 0 to 3 return 0, 3, 2, 1, so child 1
        // is drawn last.
        if (currentIndex != -1) {
            if (i == childCount - 1) {
                // An index past the last slot, left over after children were removed, is clamped
                // to that slot.
                if (currentIndex > i) {
                    currentIndex = i;
                }
                return currentIndex;
            } else if (i == currentIndex) {
                return childCount - 1;
            }
        }
        if (childCount <= i) {
            return childCount - 1;
        } else {
            return i;
        }
    }
}
