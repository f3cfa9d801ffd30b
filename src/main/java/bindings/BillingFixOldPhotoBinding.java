/*
 * View binding that holds the views of activity_fix_old_photo_billing. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.BottomContentBinding;

public final class BillingFixOldPhotoBinding implements ViewBinding {
    /**
     * Private, so code outside reaches the root only through getRoot; as with every field here,
     * final means the reference is set once in the constructor, and the binding keeps the whole
     * view tree reachable for as long as it is held.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A nested binding rather than a view: the views of the bottom section are read through that
     * binding's own fields.
     */
    @NonNull
    public final BottomContentBinding bottomContent;
    @NonNull
    public final ConstraintLayout clPurchase;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final PlayerView exoPlayerView;
    @NonNull
    public final ConstraintLayout onePurchaseCategory;
    @NonNull
    public final TextView onePurchasePrice;
    @NonNull
    public final TextView restoreTv;
    @NonNull
    public final TextView subLifetimeFeature;
    @NonNull
    public final ImageView subLifetimeImg;
    @NonNull
    public final ConstraintLayout subWeekCategory;
    @NonNull
    public final TextView subWeekFeature;
    @NonNull
    public final TextView subWeekOne;
    @NonNull
    public final TextView subWeekTv;
    @NonNull
    public final ConstraintLayout subYearCategory;
    @NonNull
    public final TextView subYearFeature;
    @NonNull
    public final TextView subYearOne;
    @NonNull
    public final TextView subYearOnlyWeekTv;
    @NonNull
    public final TextView subYearTv;
    /**
     * Typed as View rather than TextView, so only View methods can be called on it without a cast.
     */
    @NonNull
    public final View textView;
    @NonNull
    public final TextView tvLifetime;
    @NonNull
    public final TextView tvWeek;
    @NonNull
    public final View view1;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;

    public BillingFixOldPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull BottomContentBinding bottomContent, @NonNull ConstraintLayout clPurchase, @NonNull ImageView closeIv, @NonNull PlayerView exoPlayerView, @NonNull ConstraintLayout onePurchaseCategory, @NonNull TextView onePurchasePrice, @NonNull TextView restoreTv, @NonNull TextView subLifetimeFeature, @NonNull ImageView subLifetimeImg, @NonNull ConstraintLayout subWeekCategory, @NonNull TextView subWeekFeature, @NonNull TextView subWeekOne, @NonNull TextView subWeekTv, @NonNull ConstraintLayout subYearCategory, @NonNull TextView subYearFeature, @NonNull TextView subYearOne, @NonNull TextView subYearOnlyWeekTv, @NonNull TextView subYearTv, @NonNull View textView, @NonNull TextView tvLifetime, @NonNull TextView tvWeek, @NonNull View view1, @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.bottomContent = bottomContent;
        this.clPurchase = clPurchase;
        this.closeIv = closeIv;
        this.exoPlayerView = exoPlayerView;
        this.onePurchaseCategory = onePurchaseCategory;
        this.onePurchasePrice = onePurchasePrice;
        this.restoreTv = restoreTv;
        this.subLifetimeFeature = subLifetimeFeature;
        this.subLifetimeImg = subLifetimeImg;
        this.subWeekCategory = subWeekCategory;
        this.subWeekFeature = subWeekFeature;
        this.subWeekOne = subWeekOne;
        this.subWeekTv = subWeekTv;
        this.subYearCategory = subYearCategory;
        this.subYearFeature = subYearFeature;
        this.subYearOne = subYearOne;
        this.subYearOnlyWeekTv = subYearOnlyWeekTv;
        this.subYearTv = subYearTv;
        this.textView = textView;
        this.tvLifetime = tvLifetime;
        this.tvWeek = tvWeek;
        this.view1 = view1;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
     * layout-specific methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
