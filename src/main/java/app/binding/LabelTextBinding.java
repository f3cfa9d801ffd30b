/*
 * Wraps a layout that is a single TextView; root is that TextView, and getRoot returns it typed as
 * View.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelTextBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    public LabelTextBinding(@NonNull final TextView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
