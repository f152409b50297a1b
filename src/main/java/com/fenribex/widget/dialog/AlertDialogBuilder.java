/*
 * Builder collects the texts, cancelability and listener. build then creates an untitled Dialog
 * from dialog_alert and wires its views, and create wraps that dialog so callers only get show.
 * Confirm dismisses the dialog and then calls onPositiveClick. The cancel button and the back key
 * both go through cancel(), so one shared cancel listener calls onNegativeClick.
 */
package com.fenribex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fenribex.R;
import com.fenribex.widget.e.SimpleDialogListener;

/**
 * 提示对话框：标题（可选）、内容、确定和取消两个按钮。
 */
public class AlertDialogBuilder {
    private final Dialog dialog;

    private AlertDialogBuilder(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private CharSequence message;
        private String positiveText = "确定";
        private String negativeText = "取消";
        private boolean cancelable = true;
        private int style;
        private SimpleDialogListener listener;

        Builder(Context context) {
            this.context = context;
        }

        /** 1 = 会员提示 */
        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveText(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder setNegativeText(String text) {
            this.negativeText = text;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setListener(SimpleDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public Dialog build() {
            final Dialog dialog = new Dialog(context);
            // requestWindowFeature must come before setContentView; the platform throws if a
            // window feature is requested after content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_alert);
            TextView titleView = dialog.findViewById(R.id.tv_title);
            titleView.setText(title);
            // A null or empty title hides the view, so no blank row is left above the content.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.tv_content)).setText(message);
            TextView confirm = dialog.findViewById(R.id.tv_confirm);
            TextView cancel = dialog.findViewById(R.id.tv_cancel);
            confirm.setText(positiveText);
            cancel.setText(negativeText);
            // 不可取消的对话框只有确定键
            cancel.setVisibility(cancelable ? View.VISIBLE : View.GONE);
            // dismiss rather than cancel, so the cancel listener below does not also fire
            // onNegativeClick for this click.
            confirm.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onPositiveClick();
                }
            });
            // cancel() rather than dismiss() so the shared OnCancelListener runs, giving the
            // button and the back key the same negative callback.
            cancel.setOnClickListener(v -> dialog.cancel());
            dialog.setOnCancelListener(d -> {
                if (listener != null) {
                    listener.onNegativeClick();
                }
            });
            // setCancelable(false) also blocks the back key, so onNegativeClick can then never be
            // reached.
            dialog.setCancelable(cancelable);
            // Focus starts on confirm, so key navigation begins there.
            confirm.requestFocus();
            return dialog;
        }

        public AlertDialogBuilder create() {
            // Each call builds a new Dialog from the Builder's current settings, so calling it
            // twice gives two separate dialogs.
            return new AlertDialogBuilder(build());
        }
    }
}
