/*
 * The input connection the keyboard panels write through (ClipBoardView commits a clip as one
 * batch edit). It reads the input method's current connection at the start of each batch, so a
 * connection cached before the focused field changed still writes into the field now focused;
 * with no field focused each call does nothing.
 */
package com.android.inputmethod.latin;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.InputConnection;

public final class RichInputConnection {
    private final InputMethodService mParent;
    private InputConnection mIC;
    /** Nested batches: only the outermost begin fetches the connection. */
    private int mNestLevel;

    public RichInputConnection(InputMethodService parent) {
        mParent = parent;
    }

    public void beginBatchEdit() {
        if (++mNestLevel == 1) {
            mIC = mParent.getCurrentInputConnection();
        }
        if (mIC != null) {
            mIC.beginBatchEdit();
        }
    }

    public void endBatchEdit() {
        if (mNestLevel <= 0) {
            return;
        }
        mNestLevel--;
        if (mIC != null) {
            mIC.endBatchEdit();
        }
    }

    public void commitText(CharSequence text, int newCursorPosition) {
        if (mNestLevel == 0) {
            mIC = mParent.getCurrentInputConnection();
        }
        if (mIC != null) {
            mIC.commitText(text, newCursorPosition);
        }
    }
}
