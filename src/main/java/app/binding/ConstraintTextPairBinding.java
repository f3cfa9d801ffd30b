/*
 * Holds a ConstraintLayout root, a divider view and two TextViews for a title and a subtitle, all
 * set once by the constructor. getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Here the root comes last, after the divider and the two texts, so callers must pass it in
     * fourth position. titleText and subtitleText are both TextViews and would compile if swapped.
     */
    public ConstraintTextPairBinding(
            @NonNull View dividerView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ConstraintLayout rootLayout) {

        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
