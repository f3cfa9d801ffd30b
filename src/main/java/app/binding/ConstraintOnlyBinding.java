/*
 * Wraps a lone ConstraintLayout so that it can be used where a ViewBinding is expected. There are
 * no child fields, and getRoot returns the layout given to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintOnlyBinding(
            @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
