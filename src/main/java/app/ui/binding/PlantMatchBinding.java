/*
 * View binding that holds the views of activity_plant_match. Callers find the views and pass them
 * to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Mixes plain views with two nested OtherMatchBinding objects, so some of this screen's views are
 * reached one level deeper, for example as otherMatch1.tvOtherMatchName.
 */
public final class PlantMatchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final ImageView ivMatchPlant;
    @NonNull
    public final ConstraintLayout layoutBestMatch;
    @NonNull
    public final FrameLayout layoutLoadingResult;
    @NonNull
    public final LottieAnimationView loading;
    /**
     * loading and loadingResult are both LottieAnimationView, two distinct objects that are easy
     * to swap in the constructor call.
     */
    @NonNull
    public final LottieAnimationView loadingResult;
    /**
     * OtherMatchBinding.bind searches under the root it is given and casts that root to
     * ConstraintLayout, so each row's binding needs its own row root, not this screen's.
     */
    @NonNull
    public final OtherMatchBinding otherMatch1;
    @NonNull
    public final OtherMatchBinding otherMatch2;
    @NonNull
    public final TextView tvPlantAlias;
    @NonNull
    public final TextView tvPlantName;

    /**
     * Takes every view already resolved and stores it as given. No lookup or null check happens
     * here, so a null argument surfaces only when the field is used.
     */
    public PlantMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivError, @NonNull ImageView ivMatchPlant, @NonNull ConstraintLayout layoutBestMatch, @NonNull FrameLayout layoutLoadingResult, @NonNull LottieAnimationView loading, @NonNull LottieAnimationView loadingResult, @NonNull OtherMatchBinding otherMatch1, @NonNull OtherMatchBinding otherMatch2, @NonNull TextView tvPlantAlias, @NonNull TextView tvPlantName) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivError = ivError;
        this.ivMatchPlant = ivMatchPlant;
        this.layoutBestMatch = layoutBestMatch;
        this.layoutLoadingResult = layoutLoadingResult;
        this.loading = loading;
        this.loadingResult = loadingResult;
        this.otherMatch1 = otherMatch1;
        this.otherMatch2 = otherMatch2;
        this.tvPlantAlias = tvPlantAlias;
        this.tvPlantName = tvPlantName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns only this screen's root; the rows' roots come from otherMatch1.getRoot() and
        // otherMatch2.getRoot().
        return rootView;
    }
}
