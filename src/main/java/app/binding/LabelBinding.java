/*
 * Binds a ConstraintLayout root holding one TextView, which is also reachable through getLabel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView textView;

    public LabelBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    /** The text, under the name the message dialog reads it by. */
    @NonNull
    public TextView getLabel() {
        // Returns the same object as the public textView field, so changes made through either
        // name reach one widget.
        return textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
