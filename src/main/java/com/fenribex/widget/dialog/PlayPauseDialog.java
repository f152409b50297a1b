/*
 * Thin subclass that renames the parent's API: setPlayPauseListener and setContent delegate to
 * setControlListener and showInfo, and Listener adds no methods, so any Listener is a
 * ControlListener.
 */
package com.fenribex.widget.dialog;

import android.content.Context;

/**
 * Pause panel of an online course: the course's cover and name, with "continue" (onPlay) and "end"
 * (onPause), the same panel as the live class's ControlDialog.
 */
public class PlayPauseDialog extends ControlDialog {

    public PlayPauseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setPlayPauseListener(Listener listener) {
        setControlListener(listener);
    }

    public void setContent(String name, String coverUrl) {
        showInfo(name, coverUrl);
    }

    public interface Listener extends ControlListener {
    }
}
