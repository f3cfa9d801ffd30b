/*
 * View binding of the logo maker's aligned paywall (BillingAlignDorraTra2Activity), layout
 * activity_align_logo_maker2_billing: the three plan cards in clPurchase (week, year, lifetime),
 * the try button in its card, the video banner and the footer links. Kotlin code reaches it as
 * databinding.ActivityAlignLogoMaker2BillingBinding. The listeners of the screen read some views
 * under other names: purchaseButton and continueButton are the try button, and
 * purchaseOptionLayout, subYearLayout and subOptionLayout are the lifetime, year and week cards.
 * bind looks each view up by id and throws, naming the id, when one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Here the three plan cards are looked up as ConstraintLayout, so the alias fields that point to
 * them are never null once bind succeeds. targetView is the one field that is not checked.
 */
public final class ActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeIv;
    /**
     * videoBanner is looked up as a ViewPager2, and the binding only stores it. Setting an adapter
     * or starting playback is left to the screen.
     */
    @NonNull
    public final ViewPager2 videoBanner;
    @NonNull
    public final ConstraintLayout clPurchase;
    @NonNull
    public final ConstraintLayout subWeekCategory;
    @NonNull
    public final TextView subWeekTv;
    @NonNull
    public final TextView subWeekFeature;
    @NonNull
    public final TextView weeklyHint;
    @NonNull
    public final ConstraintLayout subYearCategory;
    @NonNull
    public final ImageView yearSelectedMark;
    @NonNull
    public final TextView subYearTv;
    @NonNull
    public final TextView subYearOnlyWeekTv;
    @NonNull
    public final TextView subYearFeature;
    @NonNull
    public final ConstraintLayout onePurchaseCategory;
    @NonNull
    public final ImageView subLifetimeImg;
    @NonNull
    public final TextView tvLifetime;
    @NonNull
    public final TextView onePurchasePrice;
    @NonNull
    public final TextView subLifetimeFeature;
    @NonNull
    public final TextView subAutoRenewTv;
    @NonNull
    public final CardView subTryCard;
    @NonNull
    public final FrameLayout subBtnTry;
    @NonNull
    public final TextView restoreTv;
    @NonNull
    public final TextView privacyTv;
    @NonNull
    public final TextView termsTv;
    /**
     * purchaseButton, continueButton and subBtnTry are one FrameLayout. A View keeps only one
     * OnClickListener, so a listener set through one of these names replaces a listener set
     * through another.
     */
    @NonNull
    public final FrameLayout purchaseButton;
    @NonNull
    public final FrameLayout continueButton;
    /**
     * purchaseOptionLayout, subYearLayout and subOptionLayout are the same objects as
     * onePurchaseCategory, subYearCategory and subWeekCategory. A selection state set through
     * either name shows on the same card.
     */
    @NonNull
    public final ConstraintLayout purchaseOptionLayout;
    @NonNull
    public final ConstraintLayout subYearLayout;
    @NonNull
    public final ConstraintLayout subOptionLayout;

    /**
     * The try card's light (light_iv inside sub_try_card, as on the tattoo paywall) and the card it
     * is laid over (sub_try_card), under the names DorraTraUiRunnable reads.
     */
    @NonNull
    public final View anchorView;
    /**
     * targetView is filled by an unchecked findViewById, unlike the fields that bind looks up. It
     * is null when no light_iv exists under the root.
     */
    @NonNull
    public final ImageView targetView;

    /**
     * Only bind calls this private constructor, after all twenty-three child lookups have
     * succeeded. The aliases are then built from the stored parameters.
     */
    private ActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv, @NonNull ViewPager2 videoBanner, @NonNull ConstraintLayout clPurchase, @NonNull ConstraintLayout subWeekCategory, @NonNull TextView subWeekTv, @NonNull TextView subWeekFeature, @NonNull TextView weeklyHint, @NonNull ConstraintLayout subYearCategory, @NonNull ImageView yearSelectedMark, @NonNull TextView subYearTv, @NonNull TextView subYearOnlyWeekTv, @NonNull TextView subYearFeature, @NonNull ConstraintLayout onePurchaseCategory, @NonNull ImageView subLifetimeImg, @NonNull TextView tvLifetime, @NonNull TextView onePurchasePrice, @NonNull TextView subLifetimeFeature, @NonNull TextView subAutoRenewTv, @NonNull CardView subTryCard, @NonNull FrameLayout subBtnTry, @NonNull TextView restoreTv, @NonNull TextView privacyTv, @NonNull TextView termsTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.videoBanner = videoBanner;
        this.clPurchase = clPurchase;
        this.subWeekCategory = subWeekCategory;
        this.subWeekTv = subWeekTv;
        this.subWeekFeature = subWeekFeature;
        this.weeklyHint = weeklyHint;
        this.subYearCategory = subYearCategory;
        this.yearSelectedMark = yearSelectedMark;
        this.subYearTv = subYearTv;
        this.subYearOnlyWeekTv = subYearOnlyWeekTv;
        this.subYearFeature = subYearFeature;
        this.onePurchaseCategory = onePurchaseCategory;
        this.subLifetimeImg = subLifetimeImg;
        this.tvLifetime = tvLifetime;
        this.onePurchasePrice = onePurchasePrice;
        this.subLifetimeFeature = subLifetimeFeature;
        this.subAutoRenewTv = subAutoRenewTv;
        this.subTryCard = subTryCard;
        this.subBtnTry = subBtnTry;
        this.restoreTv = restoreTv;
        this.privacyTv = privacyTv;
        this.termsTv = termsTv;
        // These five assignments reuse views already found by bind and look nothing up again, so
        // they cannot fail.
        this.purchaseButton = subBtnTry;
        this.continueButton = subBtnTry;
        this.purchaseOptionLayout = onePurchaseCategory;
        this.subYearLayout = subYearCategory;
        this.subOptionLayout = subWeekCategory;
        // anchorView is the try card itself, widened to View. Readers that need CardView methods
        // should use subTryCard instead.
        this.anchorView = subTryCard;
        // findViewById searches the whole tree under the root, including inside sub_try_card, and
        // returns the first match or null.
        this.targetView = rootView.findViewById(R.id.light_iv);
    }

    /**
     * The override narrows getRoot to LinearLayout, matching the cast that bind applies to the
     * root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This overload has no parent, so the root's layout_ attributes are dropped during inflation,
     * and the view is never attached.
     */
    @NonNull
    public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so bind receives the layout's own root.
        // Attaching happens by hand below, only when it is asked for.
        View root = inflater.inflate(R.layout.activity_align_logo_maker2_billing, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException, so
        // callers must pair attaching with a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ActivityBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. That is the value the code after the
        // block reports when a view is missing.
        int id;
        // Each break leaves this block at the first missing view. Only when all twenty-three
        // lookups succeed is the return at the end of the block reached.
        missingId: {
            id = R.id.close_iv;
            // The variable's type drives the cast inside the generic lookup. A view with the
            // matching id but of another class therefore throws ClassCastException instead of the
            // missing-view error.
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }
            // videoBanner must be an androidx ViewPager2. Declaring it as a different view class
            // in the layout fails on this assignment, not with the message below.
            id = R.id.videoBanner;
            ViewPager2 videoBanner = ViewBindings.findChildViewById(rootView, id);
            if (videoBanner == null) {
                break missingId;
            }
            id = R.id.clPurchase;
            ConstraintLayout clPurchase = ViewBindings.findChildViewById(rootView, id);
            if (clPurchase == null) {
                break missingId;
            }
            id = R.id.subWeekCategory;
            ConstraintLayout subWeekCategory = ViewBindings.findChildViewById(rootView, id);
            if (subWeekCategory == null) {
                break missingId;
            }
            id = R.id.sub_week_tv;
            TextView subWeekTv = ViewBindings.findChildViewById(rootView, id);
            if (subWeekTv == null) {
                break missingId;
            }
            id = R.id.sub_week_feature;
            TextView subWeekFeature = ViewBindings.findChildViewById(rootView, id);
            if (subWeekFeature == null) {
                break missingId;
            }
            id = R.id.weekly_hint;
            TextView weeklyHint = ViewBindings.findChildViewById(rootView, id);
            if (weeklyHint == null) {
                break missingId;
            }
            id = R.id.subYearCategory;
            ConstraintLayout subYearCategory = ViewBindings.findChildViewById(rootView, id);
            if (subYearCategory == null) {
                break missingId;
            }
            id = R.id.year_selected_mark;
            ImageView yearSelectedMark = ViewBindings.findChildViewById(rootView, id);
            if (yearSelectedMark == null) {
                break missingId;
            }
            id = R.id.sub_year_tv;
            TextView subYearTv = ViewBindings.findChildViewById(rootView, id);
            if (subYearTv == null) {
                break missingId;
            }
            id = R.id.subYearOnlyWeekTv;
            TextView subYearOnlyWeekTv = ViewBindings.findChildViewById(rootView, id);
            if (subYearOnlyWeekTv == null) {
                break missingId;
            }
            id = R.id.sub_year_feature;
            TextView subYearFeature = ViewBindings.findChildViewById(rootView, id);
            if (subYearFeature == null) {
                break missingId;
            }
            // The lifetime card is checked as a ConstraintLayout here, which is why
            // purchaseOptionLayout can safely hold it without an instanceof test.
            id = R.id.onePurchaseCategory;
            ConstraintLayout onePurchaseCategory = ViewBindings.findChildViewById(rootView, id);
            if (onePurchaseCategory == null) {
                break missingId;
            }
            id = R.id.sub_lifetime_img;
            ImageView subLifetimeImg = ViewBindings.findChildViewById(rootView, id);
            if (subLifetimeImg == null) {
                break missingId;
            }
            id = R.id.tvLifetime;
            TextView tvLifetime = ViewBindings.findChildViewById(rootView, id);
            if (tvLifetime == null) {
                break missingId;
            }
            id = R.id.onePurchasePrice;
            TextView onePurchasePrice = ViewBindings.findChildViewById(rootView, id);
            if (onePurchasePrice == null) {
                break missingId;
            }
            id = R.id.sub_lifetime_feature;
            TextView subLifetimeFeature = ViewBindings.findChildViewById(rootView, id);
            if (subLifetimeFeature == null) {
                break missingId;
            }
            id = R.id.sub_auto_renew_tv;
            TextView subAutoRenewTv = ViewBindings.findChildViewById(rootView, id);
            if (subAutoRenewTv == null) {
                break missingId;
            }
            id = R.id.sub_try_card;
            CardView subTryCard = ViewBindings.findChildViewById(rootView, id);
            if (subTryCard == null) {
                break missingId;
            }
            id = R.id.sub_btn_try;
            FrameLayout subBtnTry = ViewBindings.findChildViewById(rootView, id);
            if (subBtnTry == null) {
                break missingId;
            }
            id = R.id.restore_tv;
            TextView restoreTv = ViewBindings.findChildViewById(rootView, id);
            if (restoreTv == null) {
                break missingId;
            }
            id = R.id.privacy_tv;
            TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
            if (privacyTv == null) {
                break missingId;
            }
            id = R.id.terms_tv;
            TextView termsTv = ViewBindings.findChildViewById(rootView, id);
            if (termsTv == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is another container throws
            // ClassCastException even after all the children were found.
            return new ActivityBinding((LinearLayout) rootView, closeIv, videoBanner, clPurchase, subWeekCategory, subWeekTv, subWeekFeature, weeklyHint, subYearCategory, yearSelectedMark, subYearTv, subYearOnlyWeekTv, subYearFeature, onePurchaseCategory, subLifetimeImg, tvLifetime, onePurchasePrice, subLifetimeFeature, subAutoRenewTv, subTryCard, subBtnTry, restoreTv, privacyTv, termsTv);
        }
        // Only the first missing id is named, in lookup order. If both restore_tv and terms_tv are
        // absent, the message reports restore_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, for example
        // com.lansalix.ai.chat.assistant.robot:id/terms_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
