/*
 * Keeps the index of one focused child of a container and remaps drawing positions so that child
 * is painted last, over its neighbours. The container's getChildDrawingOrder is expected to pass
 * each position through adjustIndex once setFocusedView has recorded the focus. The constructor
 * turns child clipping off so a scaled child is not cut off.
 */
package com.fenribex.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * 焦点帮助类.<br>
 * 缺陷: 只支持单焦点场景.
 */
public class FocusHelper {

    /**
     * Starts at 0 until setFocusedView runs; -1 means the given view was not a child.
     */
    private int focusedIndex;

    /**
     * 默认构造函数, 可触发一些初始化操作 <br>
     * 注意: 需要在传入的参数中, 添加getChildDrawingOrder()方法实现.
     */
    public FocusHelper(ViewGroup container) {
        // 确保子View发生缩放的时候不会被剪掉
        container.setClipChildren(false);

        // 确保子View发生缩放的时候不会被padding区域剪掉
        container.setClipToPadding(false);
    }

    /**
     * 设置当前焦点的View, 方便进行绘制处理. 焦点View一定在最后绘制
     */
    public void setFocusedView(ViewGroup container, View focusView) {
        focusedIndex = container.indexOfChild(focusView);
        if (focusedIndex != -1) {
            // 需要手动触发下绘制
            container.postInvalidate();
        }
    }

    /**
     * 调整View绘制顺序的索引值,使焦点View在其他View绘制之后绘制
     *
     * @param childCount  View的总数量
     * @param drawingPosition  当前View的绘制顺序索引值
     * @return int 调整后View的绘制顺序索引值
     */
    public int adjustIndex(int childCount, int drawingPosition) {
        // Swaps the focused index with the last position: with 5 children and focusedIndex 1,
        // position 4 returns 1, position 1 returns 4, and the rest are unchanged.
        if (focusedIndex != -1) {
            if (drawingPosition == (childCount - 1)) {
                if (focusedIndex > (childCount - 1)) {
                    // 最后绘制的位置留给焦点View, 索引越界时收回到最后一个
                    focusedIndex = childCount - 1;
                }
                return focusedIndex;
            } else if (drawingPosition == focusedIndex) {
                // 处理当前View是焦点View的情况
                return childCount - 1;
            }
        }

        // Positions at or past childCount fall back to the last child.
        return childCount <= drawingPosition ? childCount - 1 : drawingPosition;
    }
}
