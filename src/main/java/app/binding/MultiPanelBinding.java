package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root plus four ConstraintLayout children and one TextView.
 */
public final class MultiPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final TextView textView;

    /**
     * Five ConstraintLayout arguments in a row, counting the root. An out-of-order call compiles
     * but binds the wrong panel to each field, so keep this order.
     */
    public MultiPanelBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout constraintLayout, @NonNull final ConstraintLayout constraintLayout2, @NonNull final ConstraintLayout constraintLayout3, @NonNull final ConstraintLayout constraintLayout4, @NonNull final TextView textView) {
        this.root = rootView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
