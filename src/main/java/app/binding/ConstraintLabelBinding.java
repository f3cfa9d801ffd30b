/*
 * Pairs a ConstraintLayout root with one TextView, both stored once by the constructor. getRoot
 * returns the layout for attaching, while text is set through labelText.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView labelText;

    public ConstraintLabelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView labelText) {

        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
