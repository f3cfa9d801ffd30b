package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a ConstraintLayout root and one TextView. Both references are fixed at
 * construction.
 */
public final class ConstraintTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textView;
    /** The root under the name the choice sheet's rows read it by (ChoiceSheet). */
    @NonNull
    public final ConstraintLayout rootLayout;
    /** The text view under the name the choice sheet's rows read it by (ChoiceSheet). */
    @NonNull
    public final TextView titleText;

    public ConstraintTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.textView = textView;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
