/*
 * Binds a ConstraintLayout root holding four ConstraintLayouts, clGroup1 to clGroup4, and a
 * TextView, tvTitle, storing the references in parameter order. The four groups share one type, so
 * their order in the call alone decides which group each field gets. getRoot returns the outer
 * root, never one of the groups.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout clGroup1;
    @NonNull
    public final ConstraintLayout clGroup2;
    @NonNull
    public final ConstraintLayout clGroup3;
    @NonNull
    public final ConstraintLayout clGroup4;
    @NonNull
    public final TextView tvTitle;

    public MultiPanelBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout clGroup1, @NonNull final ConstraintLayout clGroup2, @NonNull final ConstraintLayout clGroup3, @NonNull final ConstraintLayout clGroup4, @NonNull final TextView tvTitle) {
        this.root = rootView;
        this.clGroup1 = clGroup1;
        this.clGroup2 = clGroup2;
        this.clGroup3 = clGroup3;
        this.clGroup4 = clGroup4;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
