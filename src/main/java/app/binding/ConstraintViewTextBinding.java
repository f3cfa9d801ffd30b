/*
 * Holds a constraint layout root with a plain view and two texts, all passed in. getRoot returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintViewTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View view;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    /**
     * The root is the last argument here, not the first as in the sibling bindings. A caller
     * copying another binding's argument order would pass a View where the ConstraintLayout is
     * expected and fail to compile.
     */
    public ConstraintViewTextBinding(@NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.view = view;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
