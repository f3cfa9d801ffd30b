/*
 * Binds a ConstraintLayout root holding two FrameLayouts and exposes them through side-named
 * getters as well as through the public fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FramePairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout frameLayout2;

    public FramePairBinding(@NonNull final ConstraintLayout rootView, @NonNull final FrameLayout frameLayout, @NonNull final FrameLayout frameLayout2) {
        this.root = rootView;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
    }

    /** The two containers, under the names the action dialog reads them by. */
    @NonNull
    public FrameLayout getLeftContainer() {
        // Left is the first constructor argument, frameLayout, and right is frameLayout2; swapping
        // the arguments at construction swaps which container each getter returns.
        return frameLayout;
    }

    @NonNull
    public FrameLayout getRightContainer() {
        return frameLayout2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
