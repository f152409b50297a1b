package com.fenribex.widget.listener;

/**
 * 对话框按钮回调的空实现，子类覆写需要的方法（可调用 super）。
 */
public class SimpleDialogListener implements com.fenribex.widget.e.SimpleDialogListener {
}
