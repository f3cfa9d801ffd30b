/*
 * View binding that holds the views of activity_billing. bind looks each one up by id and throws
 * when one is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Binds the paywall layout's views into final fields so screens can reach them without looking
 * them up. inflate builds the layout and passes its root to bind. bind finds each required view
 * under the root in a fixed order and gives up at the first one it cannot find. The constructor
 * then fills alias fields for the plan cards, the purchase button and two optional images. The
 * getters hand out some of those views again under the names other handlers call them by.
 */
public final class ActivityBillingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final RecyclerView descRecyclerView;
    @NonNull
    public final View onePurchaseCategory;
    @NonNull
    public final TextView onePurchasePrice;
    @NonNull
    public final TextView privacyTv;
    @NonNull
    public final TextView restoreTv;
    @NonNull
    public final TextView sub1Purchase;
    @NonNull
    public final TextView subAutoRenewTv;
    @NonNull
    public final View subBtnTry;
    @NonNull
    public final TextView subLifetimeFeature;
    @NonNull
    public final TextView subLifetimeText;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final CardView subTryCard;
    @NonNull
    public final TextView subWeek3;
    @NonNull
    public final View subWeekCategory;
    @NonNull
    public final TextView subWeekDaysFree;
    @NonNull
    public final TextView subWeekFeature;
    @NonNull
    public final TextView subWeekTv;
    @NonNull
    public final TextView subYear3;
    @NonNull
    public final View subYearCategory;
    @NonNull
    public final TextView subYearDaysFree;
    @NonNull
    public final TextView subYearFeature;
    @NonNull
    public final TextView subYearOnlyWeekTv;
    @NonNull
    public final TextView subYearTv;
    @NonNull
    public final TextView termsTv;

    /*
     * The plan views under the names the plan click handlers, animators and purchase listener
     * use: the three plan cards (null when a category view is not a LinearLayout), the purchase
     * button, and the lifetime plan's image and the selected-plan check icon (null when the layout
     * has none).
     */
    public final LinearLayout weeklyPlanItem;
    public final LinearLayout yearlyPlanItem;
    public final LinearLayout lifetimePlanItem;
    /**
     * Points at the same object as lifetimePlanItem, so both are null together, and a change made
     * through one shows through the other.
     */
    public final LinearLayout lifetimeLayout;
    public final View purchaseButton;
    /**
     * Points at the same view as purchaseButton; there is no separate select control.
     */
    public final View selectButton;
    public final ImageView lifetimeImage;
    public final ImageView selectedIcon;

    private ActivityBillingBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv, @NonNull RecyclerView descRecyclerView, @NonNull View onePurchaseCategory, @NonNull TextView onePurchasePrice, @NonNull TextView privacyTv, @NonNull TextView restoreTv, @NonNull TextView sub1Purchase, @NonNull TextView subAutoRenewTv, @NonNull View subBtnTry, @NonNull TextView subLifetimeFeature, @NonNull TextView subLifetimeText, @NonNull TextView subTitle, @NonNull CardView subTryCard, @NonNull TextView subWeek3, @NonNull View subWeekCategory, @NonNull TextView subWeekDaysFree, @NonNull TextView subWeekFeature, @NonNull TextView subWeekTv, @NonNull TextView subYear3, @NonNull View subYearCategory, @NonNull TextView subYearDaysFree, @NonNull TextView subYearFeature, @NonNull TextView subYearOnlyWeekTv, @NonNull TextView subYearTv, @NonNull TextView termsTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.descRecyclerView = descRecyclerView;
        this.onePurchaseCategory = onePurchaseCategory;
        this.onePurchasePrice = onePurchasePrice;
        this.privacyTv = privacyTv;
        this.restoreTv = restoreTv;
        this.sub1Purchase = sub1Purchase;
        this.subAutoRenewTv = subAutoRenewTv;
        this.subBtnTry = subBtnTry;
        this.subLifetimeFeature = subLifetimeFeature;
        this.subLifetimeText = subLifetimeText;
        this.subTitle = subTitle;
        this.subTryCard = subTryCard;
        this.subWeek3 = subWeek3;
        this.subWeekCategory = subWeekCategory;
        this.subWeekDaysFree = subWeekDaysFree;
        this.subWeekFeature = subWeekFeature;
        this.subWeekTv = subWeekTv;
        this.subYear3 = subYear3;
        this.subYearCategory = subYearCategory;
        this.subYearDaysFree = subYearDaysFree;
        this.subYearFeature = subYearFeature;
        this.subYearOnlyWeekTv = subYearOnlyWeekTv;
        this.subYearTv = subYearTv;
        this.termsTv = termsTv;
        // The instanceof test means a category view of another class leaves the plan card null
        // instead of throwing, so callers of the three plan-card fields must check for null.
        this.weeklyPlanItem = subWeekCategory instanceof LinearLayout ? (LinearLayout) subWeekCategory : null;
        this.yearlyPlanItem = subYearCategory instanceof LinearLayout ? (LinearLayout) subYearCategory : null;
        this.lifetimePlanItem = onePurchaseCategory instanceof LinearLayout ? (LinearLayout) onePurchaseCategory : null;
        this.lifetimeLayout = this.lifetimePlanItem;
        this.purchaseButton = subBtnTry;
        this.selectButton = subBtnTry;
        // Looked up with findViewById and no check, unlike the required views. A layout without
        // sub_lifetime_img or sub_check_iv still binds, and the field is just null.
        this.lifetimeImage = rootView.findViewById(R.id.sub_lifetime_img);
        this.selectedIcon = rootView.findViewById(R.id.sub_check_iv);
    }

    /*
     * The weekly-plan handler of app.ads.ViewClickDispatcher (kind 3, the twin of
     * WeeklyPlanSelectListener) names the other two plan cards, the selected-plan check icon and
     * the purchase button so.
     */
    public View getSecondCategory() {
        // Returns the raw category view, not yearlyPlanItem, so it is non-null even when that
        // alias is null.
        return subYearCategory;
    }

    public View getThirdCategory() {
        return onePurchaseCategory;
    }

    public ImageView getWeekDetailView() {
        // May be null, since it returns the unchecked sub_check_iv lookup.
        return selectedIcon;
    }

    public View getBtnPurchase() {
        // Returns the sub_btn_try view, the same one purchaseButton holds.
        return selectButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout_ attributes are not
        // turned into layout params by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the call returns the layout's own root
        // rather than the parent. That root is what bind needs.
        View root = inflater.inflate(R.layout.activity_billing, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ActivityBillingBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up. After a break it is the id of the view that was
        // not found, which the error message then names.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and landing on
        // the throw below. The first missing view in this order is the one reported. For example,
        // if sub_week3 is absent, the lookups from close_iv through sub_try_card succeed, id
        // becomes sub_week3, and the exception names it.
        missingId: {
            id = R.id.close_iv;
            // findChildViewById searches the root's children, not the root itself, so an id placed
            // on the root view would count as missing.
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }
            id = R.id.desc_recycler_view;
            RecyclerView descRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (descRecyclerView == null) {
                break missingId;
            }
            id = R.id.onePurchaseCategory;
            View onePurchaseCategory = ViewBindings.findChildViewById(rootView, id);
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
            id = R.id.sub1_purchase;
            TextView sub1Purchase = ViewBindings.findChildViewById(rootView, id);
            if (sub1Purchase == null) {
                break missingId;
            }
            id = R.id.sub_auto_renew_tv;
            TextView subAutoRenewTv = ViewBindings.findChildViewById(rootView, id);
            if (subAutoRenewTv == null) {
                break missingId;
            }
            id = R.id.sub_btn_try;
            View subBtnTry = ViewBindings.findChildViewById(rootView, id);
            if (subBtnTry == null) {
                break missingId;
            }
            id = R.id.sub_lifetime_feature;
            TextView subLifetimeFeature = ViewBindings.findChildViewById(rootView, id);
            if (subLifetimeFeature == null) {
                break missingId;
            }
            id = R.id.sub_lifetime_text;
            TextView subLifetimeText = ViewBindings.findChildViewById(rootView, id);
            if (subLifetimeText == null) {
                break missingId;
            }
            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }
            id = R.id.sub_try_card;
            CardView subTryCard = ViewBindings.findChildViewById(rootView, id);
            if (subTryCard == null) {
                break missingId;
            }
            id = R.id.sub_week3;
            TextView subWeek3 = ViewBindings.findChildViewById(rootView, id);
            if (subWeek3 == null) {
                break missingId;
            }
            id = R.id.subWeekCategory;
            View subWeekCategory = ViewBindings.findChildViewById(rootView, id);
            if (subWeekCategory == null) {
                break missingId;
            }
            id = R.id.sub_week_days_free;
            TextView subWeekDaysFree = ViewBindings.findChildViewById(rootView, id);
            if (subWeekDaysFree == null) {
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
            id = R.id.sub_year3;
            TextView subYear3 = ViewBindings.findChildViewById(rootView, id);
            if (subYear3 == null) {
                break missingId;
            }
            id = R.id.subYearCategory;
            View subYearCategory = ViewBindings.findChildViewById(rootView, id);
            if (subYearCategory == null) {
                break missingId;
            }
            id = R.id.sub_year_days_free;
            TextView subYearDaysFree = ViewBindings.findChildViewById(rootView, id);
            if (subYearDaysFree == null) {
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
            // Arguments follow the constructor's parameter order. The constructor fills the alias
            // fields from these same views, so they are already set when bind returns.
            return new ActivityBillingBinding((LinearLayout) rootView, closeIv, descRecyclerView, onePurchaseCategory, onePurchasePrice, privacyTv, restoreTv, sub1Purchase, subAutoRenewTv, subBtnTry, subLifetimeFeature, subLifetimeText, subTitle, subTryCard, subWeek3, subWeekCategory, subWeekDaysFree, subWeekFeature, subWeekTv, subYear3, subYearCategory, subYearDaysFree, subYearFeature, subYearOnlyWeekTv, subYearTv, termsTv);
        }
        // getResourceName turns the id into its full package:type/entry name. It throws
        // Resources.NotFoundException if the id is not a resource of this app.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws an unchecked NullPointerException, so the error reaches the caller of inflate
        // without needing to be declared.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
