package com.fenribex.widget.e;

/**
 * 对话框按钮回调：确定键调用 onPositiveClick/onPositive/onConfirm，取消键（或返回键）调用
 * onNegativeClick/onNegative/onCancel；只需实现用到的那一个。
 */
public interface SimpleDialogListener {

    default void onPositiveClick() {
    }

    default void onNegativeClick() {
    }

    default void onPositive() {
    }

    default void onNegative() {
    }

    default void onConfirm() {
    }

    default void onCancel() {
    }
}
