/*
 * View binding of a paywall's bottom content: the try button and its card, the auto-renew line,
 * the terms and privacy links and the light image behind them. Callers either find the views and
 * pass them to the constructor, or bind the content's root; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

public final class BottomContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView lightIv;
    @NonNull
    public final TextView privacyTv;
    @NonNull
    public final TextView subAutoRenewTv;
    @NonNull
    public final TextView subBtnTry;
    @NonNull
    public final CardView subTryCard;
    @NonNull
    public final TextView termsTv;

    public BottomContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lightIv, @NonNull TextView privacyTv, @NonNull TextView subAutoRenewTv, @NonNull TextView subBtnTry, @NonNull CardView subTryCard, @NonNull TextView termsTv) {
        this.rootView = rootView;
        this.lightIv = lightIv;
        this.privacyTv = privacyTv;
        this.subAutoRenewTv = subAutoRenewTv;
        this.subBtnTry = subBtnTry;
        this.subTryCard = subTryCard;
        this.termsTv = termsTv;
    }

    /** The purchase card that holds subBtnTry, under the name the logo trial paywall uses. */
    @NonNull
    public CardView getSubContainer() {
        return subTryCard;
    }

    /** The auto-renew description text, under the name the logo trial paywall uses. */
    @NonNull
    public TextView getSubDescTv() {
        return subAutoRenewTv;
    }

    /** The purchase card that holds subBtnTry, under the name the AI designer trial paywall uses. */
    @NonNull
    public CardView getView() {
        return subTryCard;
    }

    /** The auto-renew description text, under the name the AI designer trial paywall uses. */
    @NonNull
    public TextView getSubTryTips() {
        return subAutoRenewTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Throws when a view of the bottom content is missing, naming its id. */
    @NonNull
    public static BottomContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.light_iv;
            ImageView lightIv = ViewBindings.findChildViewById(rootView, id);
            if (lightIv == null) {
                break missingId;
            }
            id = R.id.privacy_tv;
            TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
            if (privacyTv == null) {
                break missingId;
            }
            id = R.id.sub_auto_renew_tv;
            TextView subAutoRenewTv = ViewBindings.findChildViewById(rootView, id);
            if (subAutoRenewTv == null) {
                break missingId;
            }
            id = R.id.sub_btn_try;
            TextView subBtnTry = ViewBindings.findChildViewById(rootView, id);
            if (subBtnTry == null) {
                break missingId;
            }
            id = R.id.sub_try_card;
            CardView subTryCard = ViewBindings.findChildViewById(rootView, id);
            if (subTryCard == null) {
                break missingId;
            }
            id = R.id.terms_tv;
            TextView termsTv = ViewBindings.findChildViewById(rootView, id);
            if (termsTv == null) {
                break missingId;
            }
            return new BottomContentBinding((ConstraintLayout) rootView, lightIv, privacyTv, subAutoRenewTv, subBtnTry, subTryCard, termsTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
