package com.fenribex.widget.callback;

/**
 * Same no-op dialog callbacks as {@link com.fenribex.widget.listener.SimpleDialogListener}.
 */
public class SimpleDialogListener extends com.fenribex.widget.listener.SimpleDialogListener {
}
