/*
 * Inflates a layout with a ConstraintLayout root and wraps the result; the constructor also
 * accepts a root that was inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InflatedRootBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public InflatedRootBinding(@NonNull final ConstraintLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    public static InflatedRootBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        // layout resource id
        final View inflate = layoutInflater.inflate(2131624235, viewGroup, false);
        // With attachToRoot false, viewGroup only supplies layout parameters and the caller must
        // attach getRoot() itself. A null result throws NullPointerException; a root of another
        // type throws ClassCastException at the cast.
        if (inflate != null) {
            return new InflatedRootBinding((ConstraintLayout) inflate);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
