/*
 * Wraps a layout whose root view is a single TextView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HeaderTextBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    public HeaderTextBinding(@NonNull final TextView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /** Wraps an inflated header_text view, which is the TextView itself. */
    @NonNull
    public static HeaderTextBinding bind(@NonNull final View rootView) {
        // Checks for null explicitly, so a missing view fails at once with a NullPointerException
        // naming rootView instead of at some later use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view is not a TextView.
        return new HeaderTextBinding((TextView) rootView);
    }
}
