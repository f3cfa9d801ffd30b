/*
 * View binding that holds the views of item_popular. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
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
    private final View rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView tvRightTopTips;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootView;

    public PopularItemBinding(@NonNull View backgroundView, @NonNull ImageView iconImage, @NonNull TextView tvRightTopTips, @NonNull TextView titleText, @NonNull ConstraintLayout rootView) {
        this.backgroundView = backgroundView;
        this.iconImage = iconImage;
        this.tvRightTopTips = tvRightTopTips;
        this.titleText = titleText;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
