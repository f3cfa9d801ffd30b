/*
 * Binds an already inflated subscription screen. It first checks that guideline and layoutTerms
 * exist, without keeping them. It then fetches the light image, the privacy, auto-renew,
 * try-button and terms texts, and the try card, in that fixed order through ViewBindings.findChildViewById. The first
 * null stops the chain and throws with the missing view's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lansalix.ai.chat.assistant.robot.R;

public final class SubscriptionBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView lightIv;
    public final TextView privacyTv;
    public final TextView subAutoRenewTv;
    public final TextView subBtnTry;
    public final CardView subTryCard;
    public final TextView termsTv;

    public SubscriptionBinding(final ConstraintLayout rootView, final ImageView lightIv, final TextView privacyTv, final TextView subAutoRenewTv, final TextView subBtnTry, final CardView subTryCard, final TextView termsTv) {
        this.rootView = rootView;
        this.lightIv = lightIv;
        this.privacyTv = privacyTv;
        this.subAutoRenewTv = subAutoRenewTv;
        this.subBtnTry = subBtnTry;
        this.subTryCard = subTryCard;
        this.termsTv = termsTv;
    }

    /**
     * root must be a ConstraintLayout, since it is cast when the binding is built. bind neither
     * inflates nor attaches anything.
     */
    public static SubscriptionBinding bind(final View root) {
        int id = R.id.guideline;
        // These are presence-only checks, but a null still throws like the kept views do, so
        // removing guideline or layoutTerms from the layout makes bind fail.
        if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
            id = R.id.layoutTerms;
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.light_iv;
                final ImageView lightIv = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (lightIv != null) {
                    id = R.id.privacy_tv;
                    final TextView privacyTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (privacyTv != null) {
                        id = R.id.sub_auto_renew_tv;
                        final TextView subAutoRenewTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (subAutoRenewTv != null) {
                            id = R.id.sub_btn_try;
                            final TextView subBtnTry = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                            if (subBtnTry != null) {
                                id = R.id.sub_try_card;
                                final CardView subTryCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                if (subTryCard != null) {
                                    id = R.id.terms_tv;
                                    final TextView termsTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                    if (termsTv != null) {
                                        return new SubscriptionBinding((ConstraintLayout) root, lightIv, privacyTv, subAutoRenewTv, subBtnTry, subTryCard, termsTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if sub_try_card is missing, id was last set to it, so the message names
        // sub_try_card rather than terms_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
