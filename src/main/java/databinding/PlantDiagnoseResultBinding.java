/*
 * View binding that holds the views of activity_plant_diagnose_result. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PlantDiagnoseResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvResult;

    public PlantDiagnoseResultBinding(@NonNull ImageView ivBack, @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvResult) {
        this.ivBack = ivBack;
        this.rootView = rootView;
        this.rvResult = rvResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
