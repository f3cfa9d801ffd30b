/*
 * View binding that holds the views of activity_billing_special. bind looks each one up by id and
 * throws when one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

public final class ActivityBillingSpecialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final View onePurchaseCategory;
    @NonNull
    public final TextView onePurchasePrice;
    @NonNull
    public final TextView privacyTv;
    @NonNull
    public final Button restoreButton;
    @NonNull
    public final TextView restoreTv;
    @NonNull
    public final TextView subAutoRenewTv;
    @NonNull
    public final View subBtnTry;
    @NonNull
    public final CardView subTryCard;
    @NonNull
    public final View subWeekCategory;
    @NonNull
    public final TextView subWeekTv;
    @NonNull
    public final View subYearCategory;
    @NonNull
    public final TextView subYearOnlyWeekTv;
    @NonNull
    public final TextView subYearTv;
    @NonNull
    public final TextView termsTv;
    @NonNull
    public final TextView tv4oDesc;
    @NonNull
    public final TextView tvModelTitle;

    /*
     * The plan views under the names the plan click handlers and animators use: the three plan
     * cards (null when a category view is not a LinearLayout), their price labels, the renewal
     * note, the purchase button and the lifetime plan's icon (null when the layout has none).
     */
    public final LinearLayout lifetimeCard;
    public final LinearLayout yearCard;
    public final LinearLayout weekCard;
    public final TextView lifetimeText;
    public final TextView yearText;
    public final TextView weekText;
    public final TextView renewNote;
    public final View purchaseButton;
    public final ImageView lifetimeIcon;

    /**
     * Only bind calls this constructor, after each view has passed its null check. The alias
     * fields are filled last, from parameters that have already been stored.
     */
    private ActivityBillingSpecialBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv, @NonNull View onePurchaseCategory, @NonNull TextView onePurchasePrice, @NonNull TextView privacyTv, @NonNull Button restoreButton, @NonNull TextView restoreTv, @NonNull TextView subAutoRenewTv, @NonNull View subBtnTry, @NonNull CardView subTryCard, @NonNull View subWeekCategory, @NonNull TextView subWeekTv, @NonNull View subYearCategory, @NonNull TextView subYearOnlyWeekTv, @NonNull TextView subYearTv, @NonNull TextView termsTv, @NonNull TextView tv4oDesc, @NonNull TextView tvModelTitle) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.onePurchaseCategory = onePurchaseCategory;
        this.onePurchasePrice = onePurchasePrice;
        this.privacyTv = privacyTv;
        this.restoreButton = restoreButton;
        this.restoreTv = restoreTv;
        this.subAutoRenewTv = subAutoRenewTv;
        this.subBtnTry = subBtnTry;
        this.subTryCard = subTryCard;
        this.subWeekCategory = subWeekCategory;
        this.subWeekTv = subWeekTv;
        this.subYearCategory = subYearCategory;
        this.subYearOnlyWeekTv = subYearOnlyWeekTv;
        this.subYearTv = subYearTv;
        this.termsTv = termsTv;
        this.tv4oDesc = tv4oDesc;
        this.tvModelTitle = tvModelTitle;
        // The three category views are looked up as plain View, so each cast is guarded with
        // instanceof. If the layout uses another container for onePurchaseCategory, lifetimeCard
        // is null while onePurchaseCategory still holds the view, so code that reads the card
        // fields must handle null.
        this.lifetimeCard = onePurchaseCategory instanceof LinearLayout ? (LinearLayout) onePurchaseCategory : null;
        this.yearCard = subYearCategory instanceof LinearLayout ? (LinearLayout) subYearCategory : null;
        this.weekCard = subWeekCategory instanceof LinearLayout ? (LinearLayout) subWeekCategory : null;
        // The alias fields hold the same objects as the fields they come from, not copies. Setting
        // text through yearText therefore changes subYearTv.
        this.lifetimeText = onePurchasePrice;
        this.yearText = subYearTv;
        this.weekText = subWeekTv;
        this.renewNote = subAutoRenewTv;
        this.purchaseButton = subBtnTry;
        // lifetimeIcon is not part of bind's checked lookups. findViewById returns null when no
        // sub_lifetime_img exists under the root, so this field can be null even after bind
        // succeeds.
        this.lifetimeIcon = rootView.findViewById(R.id.sub_lifetime_img);
    }

    /**
     * The override narrows getRoot to LinearLayout, the type that bind casts the root to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This overload passes no parent, so the inflater has no parent to build LayoutParams for the
     * root, and the root's layout_ attributes are dropped.
     */
    @NonNull
    public static ActivityBillingSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillingSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToRoot false, and the root is added by hand afterwards. With
        // true, inflate would return the parent, and bind would then look for the views under the
        // wrong root.
        View root = inflater.inflate(R.layout.activity_billing_special, parent, false);
        // If attachToParent is true and parent is null, the addView call throws a
        // NullPointerException, so callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ActivityBillingSpecialBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. When a lookup fails, the break leaves the labelled
        // block with id still naming the missing view, and the code after the block turns that id
        // into the error message.
        int id;
        // The return inside the block is reached only if all seventeen lookups find a view. Any
        // miss jumps straight past the block to the throw.
        missingId: {
            id = R.id.close_iv;
            // The generic lookup returns whatever type the variable asks for. A view with this id
            // but of a different class therefore fails with ClassCastException, not with the
            // missing-view message.
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }
            // Lookups run in this fixed order, so only the first missing id is reported. If both
            // privacy_tv and terms_tv are absent, the message names privacy_tv.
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
            id = R.id.restore_button;
            Button restoreButton = ViewBindings.findChildViewById(rootView, id);
            if (restoreButton == null) {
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
            id = R.id.sub_btn_try;
            View subBtnTry = ViewBindings.findChildViewById(rootView, id);
            if (subBtnTry == null) {
                break missingId;
            }
            id = R.id.sub_try_card;
            CardView subTryCard = ViewBindings.findChildViewById(rootView, id);
            if (subTryCard == null) {
                break missingId;
            }
            id = R.id.subWeekCategory;
            View subWeekCategory = ViewBindings.findChildViewById(rootView, id);
            if (subWeekCategory == null) {
                break missingId;
            }
            id = R.id.sub_week_tv;
            TextView subWeekTv = ViewBindings.findChildViewById(rootView, id);
            if (subWeekTv == null) {
                break missingId;
            }
            id = R.id.subYearCategory;
            View subYearCategory = ViewBindings.findChildViewById(rootView, id);
            if (subYearCategory == null) {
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
            id = R.id.tv4o_desc;
            TextView tv4oDesc = ViewBindings.findChildViewById(rootView, id);
            if (tv4oDesc == null) {
                break missingId;
            }
            id = R.id.tv_model_title;
            TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvModelTitle == null) {
                break missingId;
            }
            // The root itself is cast to LinearLayout here, so a root of any other type throws
            // ClassCastException even after every child view was found.
            return new ActivityBillingSpecialBinding((LinearLayout) rootView, closeIv, onePurchaseCategory, onePurchasePrice, privacyTv, restoreButton, restoreTv, subAutoRenewTv, subBtnTry, subTryCard, subWeekCategory, subWeekTv, subYearCategory, subYearOnlyWeekTv, subYearTv, termsTv, tv4oDesc, tvModelTitle);
        }
        // getResourceName returns the full package:type/entry form, so a missing terms_tv is
        // reported as com.lansalix.ai.chat.assistant.robot:id/terms_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException, so a caller that catches it cannot tell
        // it apart by type from other null errors.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
