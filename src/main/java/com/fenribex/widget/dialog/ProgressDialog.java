/*
 * Untitled dialog built from dialog_progress. setProgress updates the bar and the percent text
 * together, and the constructor calls it with 0 so both start empty.
 */
package com.fenribex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenribex.R;

/**
 * 下载进度对话框，进度 0-100。
 */
public class ProgressDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView percent;

    public ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);
        progressBar = findViewById(R.id.progressBar);
        percent = findViewById(R.id.tv_content);
        setProgress(0);
    }

    /**
     * The value is used as given: the text shows it unclamped, for example 120%, while the
     * ProgressBar limits it to its own range.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        percent.setText(progress + "%");
    }
}
