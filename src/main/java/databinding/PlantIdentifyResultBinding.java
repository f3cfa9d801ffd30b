/*
 * View binding that holds the views of activity_plant_identify_result. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Each field is final and set once by the constructor, so the binding keeps pointing at the views
 * it was built with.
 */
public final class PlantIdentifyResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvResult;
    @NonNull
    public final TextView tvNew;
    @NonNull
    public final TextView tvShare;

    /**
     * The parameter order is root, back icon, list, then the two text views; positional calls must
     * match it, since tvNew and tvShare are both TextView and swapping them still compiles.
     */
    public PlantIdentifyResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvResult, @NonNull TextView tvNew, @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvResult = rvResult;
        this.tvNew = tvNew;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
