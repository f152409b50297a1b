/*
 * Both methods are empty defaults, so implementers override only what they need, and a lambda
 * cannot implement this interface.
 */
package com.fenribex.widget.e;

/**
 * 对话框按钮回调：确定键调用 onPositiveClick，取消键（或返回键）调用 onNegativeClick；只需实现用到的那一个。
 */
public interface SimpleDialogListener {

    default void onPositiveClick() {
    }

    default void onNegativeClick() {
    }
}
