/*
 * Forwards view-tree scroll changes to one of two container views. An integer tag, fixed at
 * construction, picks the target and decides how the stored ViewGroup is cast.
 */
package com.amazon.aps.ads.util.adview;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.android.inputmethod.latin.KeyboardPromptContainerView;

public final class c_2 implements ViewTreeObserver.OnScrollChangedListener {
    public final int b;
    public final ViewGroup c;

    public c_2(ViewGroup viewGroup, int kind) {
        this.b = kind;
        this.c = viewGroup;
    }

    // b selects which target receives the scroll callback
    @Override
    public final void onScrollChanged() {
        int kind = this.b;
        ViewGroup viewGroup = this.c;
        switch (kind) {
            case 0:
                d_2.b((d_2) viewGroup);
                return;
            default:
                // Every tag other than 0 ends here, so the stored view must be a
                // KeyboardPromptContainerView or this cast throws ClassCastException.
                KeyboardPromptContainerView.forwardUpdateAutoScroll((KeyboardPromptContainerView) viewGroup);
                return;
        }
    }
}
