/*
 * Binds a RelativeLayout root holding two TextViews, stored as textView and textView2 in
 * constructor order. Unlike TitleSubtitleBinding, which has the same shape, this class adds no
 * named getters, so callers use the fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HeadingBodyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    public HeadingBodyBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView textView, @NonNull final TextView textView2) {
        this.root = rootView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
