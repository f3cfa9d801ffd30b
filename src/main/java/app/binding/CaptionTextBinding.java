/*
 * Wraps a layout that is a single TextView: the TextView is itself the root, so getRoot returns
 * the same object the root field holds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CaptionTextBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    public CaptionTextBinding(@NonNull final TextView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
