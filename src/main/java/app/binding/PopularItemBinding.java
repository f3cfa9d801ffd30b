/*
 * View binding that holds the views its callers pass in. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PopularItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView tvRightTopTips;
    @NonNull
    public final TextView titleText;

    public PopularItemBinding(@NonNull View backgroundView, @NonNull ImageView iconImage, @NonNull TextView tvRightTopTips, @NonNull TextView titleText, @NonNull ConstraintLayout rootView) {
        this.backgroundView = backgroundView;
        this.iconImage = iconImage;
        this.tvRightTopTips = tvRightTopTips;
        this.titleText = titleText;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
