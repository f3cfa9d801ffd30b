/*
 * View binding that holds the views its callers pass in. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Nests a whole BottomContentBinding as termsBinding instead of flattening its views, so the try
 * button, auto-renew line and links are reached through termsBinding's own fields.
 */
public final class BillingXmasBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A separate binding whose getRoot is the bottom content's own ConstraintLayout, not this
     * binding's root.
     */
    @NonNull
    public final BottomContentBinding termsBinding;
    @NonNull
    public final ConstraintLayout clPurchase;
    @NonNull
    public final ImageView closeIv;
    /**
     * Uses the media3 PlayerView type, so only that widget, or a subclass, fits here.
     */
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ConstraintLayout onePurchaseCategory;
    @NonNull
    public final TextView onePurchasePrice;
    @NonNull
    public final TextView restoreTv;
    @NonNull
    public final TextView subLifetimeFeature;
    @NonNull
    public final ImageView lifetimeImage;
    @NonNull
    public final ConstraintLayout subWeekCategory;
    @NonNull
    public final TextView subWeekFeature;
    @NonNull
    public final TextView subWeekOne;
    @NonNull
    public final TextView subWeekText;
    @NonNull
    public final ConstraintLayout subYearCategory;
    @NonNull
    public final TextView subYearFeature;
    @NonNull
    public final TextView subYearOne;
    @NonNull
    public final TextView subYearOnlyWeekText;
    @NonNull
    public final TextView subYearText;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView lifetimeText;
    @NonNull
    public final TextView weekText;
    @NonNull
    public final View view1;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;

    /**
     * Takes 25 arguments in a fixed order, and each one is stored unchanged in its field of the
     * same name. Thirteen are TextViews and five are ConstraintLayouts, counting the root.
     * Arguments of the same type can be swapped without a compile error, so callers must match the
     * order exactly or text and clicks land on the wrong views.
     */
    public BillingXmasBinding(@NonNull ConstraintLayout rootView, @NonNull BottomContentBinding termsBinding, @NonNull ConstraintLayout clPurchase, @NonNull ImageView closeIv, @NonNull PlayerView playerView, @NonNull ConstraintLayout onePurchaseCategory, @NonNull TextView onePurchasePrice, @NonNull TextView restoreTv, @NonNull TextView subLifetimeFeature, @NonNull ImageView lifetimeImage, @NonNull ConstraintLayout subWeekCategory, @NonNull TextView subWeekFeature, @NonNull TextView subWeekOne, @NonNull TextView subWeekText, @NonNull ConstraintLayout subYearCategory, @NonNull TextView subYearFeature, @NonNull TextView subYearOne, @NonNull TextView subYearOnlyWeekText, @NonNull TextView subYearText, @NonNull TextView textView, @NonNull TextView lifetimeText, @NonNull TextView weekText, @NonNull View view1, @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.termsBinding = termsBinding;
        this.clPurchase = clPurchase;
        this.closeIv = closeIv;
        this.playerView = playerView;
        this.onePurchaseCategory = onePurchaseCategory;
        this.onePurchasePrice = onePurchasePrice;
        this.restoreTv = restoreTv;
        this.subLifetimeFeature = subLifetimeFeature;
        this.lifetimeImage = lifetimeImage;
        this.subWeekCategory = subWeekCategory;
        this.subWeekFeature = subWeekFeature;
        this.subWeekOne = subWeekOne;
        this.subWeekText = subWeekText;
        this.subYearCategory = subYearCategory;
        this.subYearFeature = subYearFeature;
        this.subYearOne = subYearOne;
        this.subYearOnlyWeekText = subYearOnlyWeekText;
        this.subYearText = subYearText;
        this.textView = textView;
        this.lifetimeText = lifetimeText;
        this.weekText = weekText;
        this.view1 = view1;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the outer root. To reach the bottom content's root, call termsBinding.getRoot().
        return rootView;
    }
}
