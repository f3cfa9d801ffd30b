/*
 * View binding that holds the views of item_gallery_history_failed. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package common;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemGalleryHistoryFailedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final View ivDelteCover;

    // Name the gallery item's Java piece (GalleryCheckBoxClickListener) reads.
    @NonNull
    public final CheckBox checkBox;

    public ItemGalleryHistoryFailedBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull CheckBox checkbox, @NonNull View ivDelteCover) {
        this.rootView = rootView;
        this.checkBox = checkbox;
        this.cardView = cardView;
        this.checkbox = checkbox;
        this.ivDelteCover = ivDelteCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
