/*
 * View binding that holds the views of layout_billing_bottom_content. bind looks each one up by id
 * and throws when one is missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Looks up the same ids, privacy_tv and terms_tv, as BillingVideoBinding.Content does, but here
 * they are searched from this layout's root. subTryCard is a CardView, and its text
 * sub_auto_renew_tv is found first.
 */
public final class LayoutBillingBottomContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView subAutoRenewTv;
    @NonNull
    public final CardView subTryCard;
    @NonNull
    public final TextView privacyTv;
    @NonNull
    public final TextView termsTv;

    /**
     * Private, so the only way in is bind, directly or through inflate.
     */
    private LayoutBillingBottomContentBinding(@NonNull LinearLayout rootView, @NonNull TextView subAutoRenewTv, @NonNull CardView subTryCard, @NonNull TextView privacyTv, @NonNull TextView termsTv) {
        this.rootView = rootView;
        this.subAutoRenewTv = subAutoRenewTv;
        this.subTryCard = subTryCard;
        this.privacyTv = privacyTv;
        this.termsTv = termsTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach; the caller adds getRoot() where needed.
     */
    @NonNull
    public static LayoutBillingBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBillingBottomContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so bind runs on the inflated root itself; the
        // parent, when given, only supplies layout params, and addView then attaches the root.
        View root = inflater.inflate(R.layout.layout_billing_bottom_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static LayoutBillingBottomContentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and break out at the first null, leaving its id in id; if
        // sub_try_card and terms_tv were both missing, the message would name only sub_try_card.
        missingId: {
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
            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new LayoutBillingBottomContentBinding((LinearLayout) rootView, subAutoRenewTv, subTryCard, privacyTv, termsTv);
        }
        // getResourceName gives the package:id/entry form, so the message ends in the missing id's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
