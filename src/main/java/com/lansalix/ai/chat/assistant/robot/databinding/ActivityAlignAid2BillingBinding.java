/*
 * View binding that holds the views of activity_align_aid2_billing. bind looks each one up by id
 * and throws when one is missing.
 */
package com.lansalix.ai.chat.assistant.robot.databinding;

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
 * Each public field points at one view found inside rootView when bind ran; the private
 * constructor leaves bind as the only way to build an instance, so none of these fields is null.
 */
public final class ActivityAlignAid2BillingBinding implements ViewBinding {
    /**
     * The view handed to bind and returned by getRoot; every other field is a descendant of it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clPurchase;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView functionName;
    /**
     * The indicator type comes from an outside library and is written fully qualified, since it is
     * not imported.
     */
    @NonNull
    public final com.zhpan.indicator.IndicatorView indicator;
    @NonNull
    public final ConstraintLayout onePurchaseCategory;
    @NonNull
    public final TextView onePurchasePrice;
    @NonNull
    public final TextView privacyTv;
    @NonNull
    public final TextView restoreTv;
    /**
     * Declared as a plain View, so any view type carrying sub_btn_try satisfies the lookup; code
     * that needs a specific type must cast it.
     */
    @NonNull
    public final View subBtnTry;
    @NonNull
    public final TextView subLifetimeFeature;
    @NonNull
    public final ImageView subLifetimeImg;
    @NonNull
    public final CardView subTryCard;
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
    @NonNull
    public final TextView termsTv;
    @NonNull
    public final TextView tvLifetime;
    @NonNull
    public final ViewPager2 videoBanner;

    /**
     * Takes the views in the order bind finds them; only bind calls it, and only after every
     * lookup has returned a view.
     */
    private ActivityAlignAid2BillingBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPurchase, @NonNull ImageView closeIv, @NonNull TextView functionName, @NonNull com.zhpan.indicator.IndicatorView indicator, @NonNull ConstraintLayout onePurchaseCategory, @NonNull TextView onePurchasePrice, @NonNull TextView privacyTv, @NonNull TextView restoreTv, @NonNull View subBtnTry, @NonNull TextView subLifetimeFeature, @NonNull ImageView subLifetimeImg, @NonNull CardView subTryCard, @NonNull ConstraintLayout subWeekCategory, @NonNull TextView subWeekFeature, @NonNull TextView subWeekOne, @NonNull TextView subWeekTv, @NonNull ConstraintLayout subYearCategory, @NonNull TextView subYearFeature, @NonNull TextView subYearOne, @NonNull TextView subYearOnlyWeekTv, @NonNull TextView subYearTv, @NonNull TextView termsTv, @NonNull TextView tvLifetime, @NonNull ViewPager2 videoBanner) {
        this.rootView = rootView;
        this.clPurchase = clPurchase;
        this.closeIv = closeIv;
        this.functionName = functionName;
        this.indicator = indicator;
        this.onePurchaseCategory = onePurchaseCategory;
        this.onePurchasePrice = onePurchasePrice;
        this.privacyTv = privacyTv;
        this.restoreTv = restoreTv;
        this.subBtnTry = subBtnTry;
        this.subLifetimeFeature = subLifetimeFeature;
        this.subLifetimeImg = subLifetimeImg;
        this.subTryCard = subTryCard;
        this.subWeekCategory = subWeekCategory;
        this.subWeekFeature = subWeekFeature;
        this.subWeekOne = subWeekOne;
        this.subWeekTv = subWeekTv;
        this.subYearCategory = subYearCategory;
        this.subYearFeature = subYearFeature;
        this.subYearOne = subYearOne;
        this.subYearOnlyWeekTv = subYearOnlyWeekTv;
        this.subYearTv = subYearTv;
        this.termsTv = termsTv;
        this.tvLifetime = tvLifetime;
        this.videoBanner = videoBanner;
    }

    /*
     * The plan cards under the names SubYearWidthListener reads them by: the yearly card, whose
     * padding is subtracted (padded container), and the lifetime and weekly cards that bound the
     * width.
     */
    @NonNull
    public ConstraintLayout getPaddedContainer() {
        // The same object as the public subYearCategory field, so work done through either name
        // touches one view.
        return subYearCategory;
    }

    @NonNull
    public ConstraintLayout getWidthBoundView() {
        // The same object as the public onePurchaseCategory field.
        return onePurchaseCategory;
    }

    @NonNull
    public ConstraintLayout getWidthLimitView() {
        // The same object as the public subWeekCategory field.
        return subWeekCategory;
    }

    /**
     * Satisfies ViewBinding by returning the view bind received, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no ViewGroup to build LayoutParams from, so the root's
     * layout_ attributes are dropped and the result is not attached anywhere.
     */
    @NonNull
    public static ActivityAlignAid2BillingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlignAid2BillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so inflate returns
        // the layout's own root rather than the parent; parent only supplies the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_align_aid2_billing, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it; the
        // root is added as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the optional addView; bind only searches inside root, so attaching does not
        // change what it finds.
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ActivityAlignAid2BillingBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that when a lookup fails the code after the block can
        // name that id.
        int id;
        // Every break leaves this block and skips its return, so the code past the closing brace
        // runs only when a view is missing.
        missingId: {
            id = R.id.clPurchase;
            // Searches only views inside rootView; the assignment casts whatever view carries the
            // id, so a view of another type there fails with ClassCastException rather than the
            // missing-view error.
            ConstraintLayout clPurchase = ViewBindings.findChildViewById(rootView, id);
            if (clPurchase == null) {
                break missingId;
            }
            // The layout id is close_iv in snake case while the field is closeIv; the ids here
            // follow the layout, not the field names.
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }
            id = R.id.function_name;
            TextView functionName = ViewBindings.findChildViewById(rootView, id);
            if (functionName == null) {
                break missingId;
            }
            id = R.id.indicator;
            // Fully qualified like the field, as the indicator type is not imported.
            com.zhpan.indicator.IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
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
            id = R.id.sub_btn_try;
            // Typed as View, so this assignment needs no narrower type.
            View subBtnTry = ViewBindings.findChildViewById(rootView, id);
            if (subBtnTry == null) {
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
            id = R.id.sub_try_card;
            CardView subTryCard = ViewBindings.findChildViewById(rootView, id);
            if (subTryCard == null) {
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
            id = R.id.sub_week_one;
            TextView subWeekOne = ViewBindings.findChildViewById(rootView, id);
            if (subWeekOne == null) {
                break missingId;
            }
            id = R.id.sub_week_tv;
            TextView subWeekTv = ViewBindings.findChildViewById(rootView, id);
            if (subWeekTv == null) {
                break missingId;
            }
            // The view that getPaddedContainer later returns.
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
            id = R.id.sub_year_one;
            TextView subYearOne = ViewBindings.findChildViewById(rootView, id);
            if (subYearOne == null) {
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
            // The last lookup; lookups run in field order, so when several views are missing the
            // first in this order is named, e.g. close_iv before videoBanner when both are absent.
            id = R.id.videoBanner;
            ViewPager2 videoBanner = ViewBindings.findChildViewById(rootView, id);
            if (videoBanner == null) {
                break missingId;
            }
            // Reached only when all 24 lookups returned a view; the cast fails with
            // ClassCastException if the root given to bind is not a LinearLayout.
            return new ActivityAlignAid2BillingBinding((LinearLayout) rootView, clPurchase, closeIv, functionName, indicator, onePurchaseCategory, onePurchasePrice, privacyTv, restoreTv, subBtnTry, subLifetimeFeature, subLifetimeImg, subTryCard, subWeekCategory, subWeekFeature, subWeekOne, subWeekTv, subYearCategory, subYearFeature, subYearOne, subYearOnlyWeekTv, subYearTv, termsTv, tvLifetime, videoBanner);
        }
        // getResourceName returns the full name in the form package:id/entry, e.g. ending in
        // id/videoBanner, so the message names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException at bind time, so a layout lacking any listed view fails here
        // rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
