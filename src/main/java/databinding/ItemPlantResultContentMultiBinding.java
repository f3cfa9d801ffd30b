/*
 * View binding that holds the views of item_plant_result_content_multi. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPlantResultContentMultiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout layoutSub;
    @NonNull
    public final TextView tvTitle;

    public ItemPlantResultContentMultiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull LinearLayout layoutSub, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.layoutSub = layoutSub;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
