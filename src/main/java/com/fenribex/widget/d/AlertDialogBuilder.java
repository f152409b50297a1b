package com.fenribex.widget.d;

import android.content.Context;

/**
 * The same builder as {@link com.fenribex.widget.dialog.AlertDialogBuilder}.
 */
public final class AlertDialogBuilder {
    private AlertDialogBuilder() {
    }

    public static com.fenribex.widget.dialog.AlertDialogBuilder.Builder newBuilder(Context context) {
        return com.fenribex.widget.dialog.AlertDialogBuilder.newBuilder(context);
    }
}
