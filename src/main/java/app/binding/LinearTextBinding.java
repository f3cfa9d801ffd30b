/*
 * Holds a linear layout root and one text, both passed in. getRoot and getRootLayout return the
 * same root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public LinearTextBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    /** The root, under the name the text list adapter reads it by. */
    @NonNull
    public LinearLayout getRootLayout() {
        // Returns the same object as getRoot, but typed as LinearLayout, so callers need no cast.
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
