/*
 * The constructor inflates dialog_control, finds the cover and name views, and wires both buttons
 * and the cancel path once. showInfo fills those views before each showing. The listener is read
 * only at click time, so setControlListener can be called at any point before a click.
 */
package com.fenribex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenribex.R;
import com.fenribex.util.ImageLoader;

/**
 * Pause panel of a live class: the class's cover and name, with "continue" (onPlay) and "end"
 * (onPause). Closing it with back continues too.
 */
public class ControlDialog extends Dialog {
    private final ImageView coverView;
    private final TextView nameView;
    private ControlListener listener;

    public ControlDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_control);
        coverView = findViewById(R.id.mImagePic);
        nameView = findViewById(R.id.mTextName);
        // Both buttons dismiss first, which does not trigger the cancel listener, so each click
        // yields exactly one callback.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPlay();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPause();
            }
        });
        // A cancel, for example from the back key, reports onPlay, the same as the confirm button.
        setOnCancelListener(dialog -> {
            if (listener != null) {
                listener.onPlay();
            }
        });
    }

    public void setControlListener(ControlListener listener) {
        this.listener = listener;
    }

    public void showInfo(String name, String coverUrl) {
        nameView.setText(name);
        ImageLoader.INSTANCE.loadDefault(coverView, coverUrl);
        // Focus moves back to confirm every time the content is set.
        findViewById(R.id.tv_confirm).requestFocus();
    }

    public interface ControlListener {
        void onPause();

        void onPlay();
    }
}
