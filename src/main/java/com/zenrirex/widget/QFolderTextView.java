/*
 * Folds once per text. setText keeps the caller's full text and clears laidOut; the first onLayout
 * that has a layout then measures it, swaps in a shortened copy and tells the listener the result.
 * The folding flag marks that internal setText, so it neither replaces fullText nor clears
 * laidOut, which would start the fold again.
 */
package com.zenrirex.widget;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that folds its text to foldLine lines, ending the last one with ellipsize and the
 * unfold text. Once the text is laid out, the listener hears whether it was folded.
 */
public class QFolderTextView extends TextView {
    private CharSequence fullText;
    private boolean folding;
    private boolean laidOut;
    /** Callers set it: the folded text stays folded (a click opens the full text elsewhere). */
    private boolean forbidFold;
    private int foldLine = 2;
    private String ellipsize = "...";
    private String unfoldText = "";
    private FoldFocusListener canFocusListener;

    public QFolderTextView(Context context) {
        super(context);
    }

    public QFolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!folding) {
            fullText = text;
            laidOut = false;
        }
        super.setText(text, type);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        // Before the first measure the layout is null, so the fold waits for a later layout pass.
        if (laidOut || layout == null || fullText == null) {
            return;
        }
        laidOut = true;
        boolean fold = layout.getLineCount() > foldLine;
        if (fold) {
            // With foldLine 2, the second line ending at offset 60, ellipsize "..." and an empty
            // unfoldText, end is 57, so 57 characters plus "..." are shown; Math.max keeps end
            // from going below 0.
            int end = layout.getLineEnd(foldLine - 1) - ellipsize.length() - unfoldText.length();
            folding = true;
            // The concatenation yields a plain String, so spans in fullText are not kept in the
            // folded text.
            setText(fullText.subSequence(0, Math.max(0, end)) + ellipsize + unfoldText);
            folding = false;
        }
        if (canFocusListener != null) {
            canFocusListener.onCanFocus(fold);
        }
    }

    public void setForbidFold(boolean forbidFold) {
        this.forbidFold = forbidFold;
    }

    /**
     * Must be at least 1 for getLineEnd(foldLine - 1); like the other settings, it applies only
     * from the next setText.
     */
    public void setFoldLine(int foldLine) {
        this.foldLine = foldLine;
    }

    public void setEllipsize(String ellipsize) {
        this.ellipsize = ellipsize;
    }

    public void setUnfoldText(String unfoldText) {
        this.unfoldText = unfoldText;
    }

    public void setCanFocusListener(FoldFocusListener listener) {
        this.canFocusListener = listener;
    }

    public interface FoldFocusListener {
        void onCanFocus(boolean canFocus);
    }
}
