/*
 * View binding that holds the views of activity_avg_billing. Callers find the views and pass them
 * to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityAiDanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BillingTermsBinding termsBinding;
    @NonNull
    public final ConstraintLayout clWeekSub;
    @NonNull
    public final ConstraintLayout clYearSub;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final PlayerView exoPlayerView;
    @NonNull
    public final ImageView ivWeekSelection;
    @NonNull
    public final ImageView ivYearSelection;
    @NonNull
    public final TextView restoreTv;
    @NonNull
    public final TextView tvWeekDesc;
    @NonNull
    public final TextView tvWeekLabel;
    @NonNull
    public final TextView tvWeekPrice;
    @NonNull
    public final TextView tvWeekUnitLabel;
    @NonNull
    public final TextView tvYearLabel;
    @NonNull
    public final TextView tvYearPrice;
    @NonNull
    public final TextView tvYearSubOffer;
    @NonNull
    public final TextView tvYearUnitLabel;
    @NonNull
    public final TextView tvYearUnitPrice;

    /**
     * Sixteen of the eighteen parameters are ConstraintLayout, ImageView or TextView, mostly next
     * to views of the same type. Swapping two of them, such as tvWeekPrice and tvWeekUnitLabel,
     * still compiles and shows up only on screen, so callers must keep exactly this order.
     */
    public ActivityAiDanceBinding(@NonNull ConstraintLayout rootView, @NonNull BillingTermsBinding termsBinding, @NonNull ConstraintLayout clWeekSub, @NonNull ConstraintLayout clYearSub, @NonNull ImageView closeIv, @NonNull PlayerView exoPlayerView, @NonNull ImageView ivWeekSelection, @NonNull ImageView ivYearSelection, @NonNull TextView restoreTv, @NonNull TextView tvWeekDesc, @NonNull TextView tvWeekLabel, @NonNull TextView tvWeekPrice, @NonNull TextView tvWeekUnitLabel, @NonNull TextView tvYearLabel, @NonNull TextView tvYearPrice, @NonNull TextView tvYearSubOffer, @NonNull TextView tvYearUnitLabel, @NonNull TextView tvYearUnitPrice) {
        this.rootView = rootView;
        this.termsBinding = termsBinding;
        this.clWeekSub = clWeekSub;
        this.clYearSub = clYearSub;
        this.closeIv = closeIv;
        this.exoPlayerView = exoPlayerView;
        this.ivWeekSelection = ivWeekSelection;
        this.ivYearSelection = ivYearSelection;
        this.restoreTv = restoreTv;
        this.tvWeekDesc = tvWeekDesc;
        this.tvWeekLabel = tvWeekLabel;
        this.tvWeekPrice = tvWeekPrice;
        this.tvWeekUnitLabel = tvWeekUnitLabel;
        this.tvYearLabel = tvYearLabel;
        this.tvYearPrice = tvYearPrice;
        this.tvYearSubOffer = tvYearSubOffer;
        this.tvYearUnitLabel = tvYearUnitLabel;
        this.tvYearUnitPrice = tvYearUnitPrice;
    }

    /**
     * The override narrows the return type to ConstraintLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
