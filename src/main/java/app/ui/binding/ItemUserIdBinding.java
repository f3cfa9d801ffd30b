/*
 * View binding that holds the views its callers pass in. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemUserIdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView moreIv;
    @NonNull
    public final TextView userIdTv;

    public ItemUserIdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView moreIv, @NonNull TextView userIdTv) {
        this.rootView = rootView;
        this.moreIv = moreIv;
        this.userIdTv = userIdTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
