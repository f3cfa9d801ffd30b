/*
 * Keeps a HorizontalScrollView root and its content LinearLayout exactly as the caller supplies
 * them. With no lookup step, nothing checks that the layout sits inside the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a horizontal scroll view.
 */
public final class HorizontalScrollBinding implements ViewBinding {
    public final HorizontalScrollView rootView;
    public final LinearLayout contentLayout;

    public HorizontalScrollBinding(
            final HorizontalScrollView rootView, final LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /** The row the prompt chips go in (promptContainer). */
    public LinearLayout getPromptContainer() {
        return contentLayout;
    }
}
