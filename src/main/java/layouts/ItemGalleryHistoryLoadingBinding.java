/*
 * View binding that holds the views of item_gallery_history_loading. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package layouts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemGalleryHistoryLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView tvFasterMode;

    public ItemGalleryHistoryLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull TextView tvFasterMode) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvFasterMode = tvFasterMode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
