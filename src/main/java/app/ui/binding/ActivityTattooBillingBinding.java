/*
 * View binding that holds the views of activity_tattoo_billing. bind looks each one up by id and
 * throws when one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Built only through bind because the constructor is private, and bind resolves twenty-three views
 * below the LinearLayout root before any instance exists, so a returned binding has every field
 * set.
 */
public final class ActivityTattooBillingBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView bottomContent;
    @NonNull
    public final ConstraintLayout clPurchase;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ConstraintLayout onePurchaseCategory;
    @NonNull
    public final TextView onePurchasePrice;
    @NonNull
    public final TextView privacyTv;
    @NonNull
    public final TextView restoreTv;
    @NonNull
    public final TextView subAutoRenewTv;
    @NonNull
    public final TextView subLifetimeFeature;
    @NonNull
    public final ImageView subLifetimeImg;
    /**
     * subWeekCategory, subYearCategory and onePurchaseCategory are each also returned by a getter
     * below, so code may reach the same card through either the field or the getter.
     */
    @NonNull
    public final ConstraintLayout subWeekCategory;
    @NonNull
    public final TextView subWeekFeature;
    @NonNull
    public final TextView subWeekTv;
    @NonNull
    public final ConstraintLayout subYearCategory;
    @NonNull
    public final TextView subYearFeature;
    @NonNull
    public final TextView subYearOnlyWeekTv;
    @NonNull
    public final TextView subYearTv;
    @NonNull
    public final TextView termsTv;
    @NonNull
    public final TextView tvLifetime;
    /**
     * Because this is a ViewPager2, its pages come from an adapter set outside this class, and
     * bind only finds the pager.
     */
    @NonNull
    public final ViewPager2 videoBanner;
    /** The purchase card (sub_try_card), its light image (light_iv) and its button (purchase_button). */
    @NonNull
    public final CardView purchaseCard;
    @NonNull
    public final ImageView purchaseCardImage;
    /**
     * Typed as plain View, so bind accepts any view class under purchase_button, and callers that
     * need a specific widget must cast.
     */
    @NonNull
    public final View purchaseButton;

    /**
     * The close icon under the name TattooBillingReadyCallback reads: a restore makes it
     * unclickable, and the next subscription state makes it clickable again.
     */
    @NonNull
    public final ImageView actionButton;

    /**
     * There are twenty-four parameters, many of them adjacent TextViews or ConstraintLayouts, so
     * order matters and a swap compiles; bind is the only caller shown and passes them in lookup
     * order.
     */
    private ActivityTattooBillingBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomContent, @NonNull ConstraintLayout clPurchase, @NonNull ImageView closeIv, @NonNull ConstraintLayout onePurchaseCategory, @NonNull TextView onePurchasePrice, @NonNull TextView privacyTv, @NonNull TextView restoreTv, @NonNull TextView subAutoRenewTv, @NonNull TextView subLifetimeFeature, @NonNull ImageView subLifetimeImg, @NonNull ConstraintLayout subWeekCategory, @NonNull TextView subWeekFeature, @NonNull TextView subWeekTv, @NonNull ConstraintLayout subYearCategory, @NonNull TextView subYearFeature, @NonNull TextView subYearOnlyWeekTv, @NonNull TextView subYearTv, @NonNull TextView termsTv, @NonNull TextView tvLifetime, @NonNull ViewPager2 videoBanner, @NonNull CardView purchaseCard, @NonNull ImageView purchaseCardImage, @NonNull View purchaseButton) {
        // Arguments are stored without null checks, and @NonNull here is a hint for tools, so it
        // relies on bind having already rejected missing views.
        this.rootView = rootView;
        this.bottomContent = bottomContent;
        this.clPurchase = clPurchase;
        this.closeIv = closeIv;
        // actionButton is set to the same object as closeIv, so changing clickability through
        // either name affects one view.
        this.actionButton = closeIv;
        this.onePurchaseCategory = onePurchaseCategory;
        this.onePurchasePrice = onePurchasePrice;
        this.privacyTv = privacyTv;
        this.restoreTv = restoreTv;
        this.subAutoRenewTv = subAutoRenewTv;
        this.subLifetimeFeature = subLifetimeFeature;
        this.subLifetimeImg = subLifetimeImg;
        this.subWeekCategory = subWeekCategory;
        this.subWeekFeature = subWeekFeature;
        this.subWeekTv = subWeekTv;
        this.subYearCategory = subYearCategory;
        this.subYearFeature = subYearFeature;
        this.subYearOnlyWeekTv = subYearOnlyWeekTv;
        this.subYearTv = subYearTv;
        this.termsTv = termsTv;
        this.tvLifetime = tvLifetime;
        this.videoBanner = videoBanner;
        this.purchaseCard = purchaseCard;
        this.purchaseCardImage = purchaseCardImage;
        this.purchaseButton = purchaseButton;
    }

    /*
     * The three plan cards under the names SubYearLayoutListener reads them by: the lifetime card
     * (plan layout), the yearly card and the weekly card (the other plan layout).
     */
    @NonNull
    public ConstraintLayout getPlanLayout() {
        return onePurchaseCategory;
    }

    /**
     * Returns the field itself, so listeners set through this getter act on subYearCategory.
     */
    @NonNull
    public ConstraintLayout getSubYearLayout() {
        return subYearCategory;
    }

    @NonNull
    public ConstraintLayout getOtherPlanLayout() {
        return subWeekCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The covariant LinearLayout return type matches the cast made in bind.
        return rootView;
    }

    @NonNull
    public static ActivityTattooBillingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTattooBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes resolve against it, and
        // attaching is always deferred to the check below.
        View root = inflater.inflate(R.layout.activity_tattoo_billing, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true, and because the root is
            // added before bind runs, a lookup failure leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ActivityTattooBillingBinding bind(@NonNull View rootView) {
        // Declared outside the block so the throw below can still read it after a break.
        int id;
        // Every lookup writes its id into id first, so breaking out leaves id naming the first
        // missing view, and no later lookup runs.
        missingId: {
            // Lookups follow the constructor's parameter order, so when several views are absent
            // the one reported is the first missing in this sequence.
            id = R.id.bottom_content;
            TextView bottomContent = ViewBindings.findChildViewById(rootView, id);
            if (bottomContent == null) {
                // The break leaves the labeled block, skipping all later lookups and the
                // constructor, and lands on the throw.
                break missingId;
            }
            id = R.id.clPurchase;
            // findChildViewById takes its type from the variable, so a view with this id but a
            // different class fails with a ClassCastException, not the missing-view message.
            ConstraintLayout clPurchase = ViewBindings.findChildViewById(rootView, id);
            if (clPurchase == null) {
                break missingId;
            }
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }
            id = R.id.onePurchaseCategory;
            ConstraintLayout onePurchaseCategory = ViewBindings.findChildViewById(rootView, id);
            if (onePurchaseCategory == null) {
                break missingId;
            }
            id = R.id.onePurchasePrice;
            TextView onePurchasePrice = ViewBindings.findChildViewById(rootView, id);
            if (onePurchasePrice == null) {
                break missingId;
            }
            id = R.id.privacy_tv;
            TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
            if (privacyTv == null) {
                break missingId;
            }
            id = R.id.restore_tv;
            TextView restoreTv = ViewBindings.findChildViewById(rootView, id);
            if (restoreTv == null) {
                break missingId;
            }
            id = R.id.sub_auto_renew_tv;
            TextView subAutoRenewTv = ViewBindings.findChildViewById(rootView, id);
            if (subAutoRenewTv == null) {
                break missingId;
            }
            id = R.id.sub_lifetime_feature;
            TextView subLifetimeFeature = ViewBindings.findChildViewById(rootView, id);
            if (subLifetimeFeature == null) {
                break missingId;
            }
            id = R.id.sub_lifetime_img;
            ImageView subLifetimeImg = ViewBindings.findChildViewById(rootView, id);
            if (subLifetimeImg == null) {
                break missingId;
            }
            id = R.id.subWeekCategory;
            ConstraintLayout subWeekCategory = ViewBindings.findChildViewById(rootView, id);
            if (subWeekCategory == null) {
                break missingId;
            }
            id = R.id.sub_week_feature;
            TextView subWeekFeature = ViewBindings.findChildViewById(rootView, id);
            if (subWeekFeature == null) {
                break missingId;
            }
            id = R.id.sub_week_tv;
            TextView subWeekTv = ViewBindings.findChildViewById(rootView, id);
            if (subWeekTv == null) {
                break missingId;
            }
            id = R.id.subYearCategory;
            ConstraintLayout subYearCategory = ViewBindings.findChildViewById(rootView, id);
            if (subYearCategory == null) {
                break missingId;
            }
            id = R.id.sub_year_feature;
            TextView subYearFeature = ViewBindings.findChildViewById(rootView, id);
            if (subYearFeature == null) {
                break missingId;
            }
            id = R.id.subYearOnlyWeekTv;
            TextView subYearOnlyWeekTv = ViewBindings.findChildViewById(rootView, id);
            if (subYearOnlyWeekTv == null) {
                break missingId;
            }
            id = R.id.sub_year_tv;
            TextView subYearTv = ViewBindings.findChildViewById(rootView, id);
            if (subYearTv == null) {
                break missingId;
            }
            id = R.id.terms_tv;
            TextView termsTv = ViewBindings.findChildViewById(rootView, id);
            if (termsTv == null) {
                break missingId;
            }
            id = R.id.tvLifetime;
            TextView tvLifetime = ViewBindings.findChildViewById(rootView, id);
            if (tvLifetime == null) {
                break missingId;
            }
            id = R.id.videoBanner;
            ViewPager2 videoBanner = ViewBindings.findChildViewById(rootView, id);
            if (videoBanner == null) {
                break missingId;
            }
            id = R.id.sub_try_card;
            CardView purchaseCard = ViewBindings.findChildViewById(rootView, id);
            if (purchaseCard == null) {
                break missingId;
            }
            id = R.id.light_iv;
            ImageView purchaseCardImage = ViewBindings.findChildViewById(rootView, id);
            if (purchaseCardImage == null) {
                break missingId;
            }
            id = R.id.purchase_button;
            View purchaseButton = ViewBindings.findChildViewById(rootView, id);
            if (purchaseButton == null) {
                break missingId;
            }
            // Reached only when all twenty-three lookups succeed, and the root cast throws a
            // ClassCastException if the layout root is not a LinearLayout, before any field is
            // stored.
            return new ActivityTattooBillingBinding((LinearLayout) rootView, bottomContent, clPurchase, closeIv, onePurchaseCategory, onePurchasePrice, privacyTv, restoreTv, subAutoRenewTv, subLifetimeFeature, subLifetimeImg, subWeekCategory, subWeekFeature, subWeekTv, subYearCategory, subYearFeature, subYearOnlyWeekTv, subYearTv, termsTv, tvLifetime, videoBanner, purchaseCard, purchaseCardImage, purchaseButton);
        }
        // Example: if restore_tv is absent, lookups stop after privacy_tv and id still holds
        // R.id.restore_tv, so the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that catch that type
        // also catch this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
