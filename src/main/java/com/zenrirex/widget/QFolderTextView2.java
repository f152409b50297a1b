package com.zenrirex.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * QFolderTextView under the name OnlineActivity uses, with its listener type.
 */
public class QFolderTextView2 extends QFolderTextView {

    public QFolderTextView2(Context context) {
        super(context);
    }

    public QFolderTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface FoldFocusListener2 extends FoldFocusListener {
    }
}
