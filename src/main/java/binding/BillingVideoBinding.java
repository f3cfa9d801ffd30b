/*
 * View binding that holds the views of activity_billing_video, the paywall of
 * BillingVideoBaseActivity: the three plan cards (yearly, the other plan and lifetime) inside
 * planContainer, and the purchase bar whose content holds the subscription note and the continue
 * button. continueButton is the purchase bar's button. firstPlan, secondPlan and thirdPlan name the
 * cards by their place in planContainer (yearly, other plan, lifetime). bind looks each view up by id
 * and throws when one is missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Nests two plain holders, PurchaseBar and Content, that follow the tree purchase_bar, then
 * content, then its four texts. Only bind builds the whole set, since every constructor here is
 * private or package-private.
 */
public final class BillingVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ConstraintLayout planContainer;
    @NonNull
    public final LinearLayout yearItem;
    @NonNull
    public final TextView yearPrice;
    @NonNull
    public final LinearLayout otherPlanItem;
    @NonNull
    public final TextView otherPlanPrice;
    @NonNull
    public final LinearLayout lifetimeItem;
    @NonNull
    public final TextView lifetimePrice;
    @NonNull
    public final PurchaseBar purchaseBar;
    /**
     * Not looked up on its own: the constructor copies purchaseBar.content.continueButton, so both
     * names always point to one TextView, and a listener set through either one is the same
     * listener.
     */
    @NonNull
    public final TextView continueButton;

    /** The purchase bar at the bottom; its content holds the note, the button and the links. */
    public static final class PurchaseBar {
        @NonNull
        public final LinearLayout root;
        @NonNull
        public final Content content;

        /**
         * Package-private, so code outside the binding package cannot build one; bind creates it
         * only after every content view has been found.
         */
        PurchaseBar(@NonNull LinearLayout root, @NonNull Content content) {
            this.root = root;
            this.content = content;
        }
    }

    /**
     * Each view here was searched for under content's root rather than the whole layout, so it
     * binds only the ids that sit inside the purchase bar's content.
     */
    public static final class Content {
        @NonNull
        public final LinearLayout root;
        @NonNull
        public final TextView subscriptionNote;
        @NonNull
        public final TextView continueButton;
        @NonNull
        public final TextView privacyTv;
        @NonNull
        public final TextView termsTv;

        Content(@NonNull LinearLayout root, @NonNull TextView subscriptionNote, @NonNull TextView continueButton,
                @NonNull TextView privacyTv, @NonNull TextView termsTv) {
            this.root = root;
            this.subscriptionNote = subscriptionNote;
            this.continueButton = continueButton;
            this.privacyTv = privacyTv;
            this.termsTv = termsTv;
        }
    }

    /**
     * Private: instances come only from bind, directly or through inflate, so every argument has
     * already been found non-null.
     */
    private BillingVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
            @NonNull ConstraintLayout planContainer, @NonNull LinearLayout yearItem, @NonNull TextView yearPrice,
            @NonNull LinearLayout otherPlanItem, @NonNull TextView otherPlanPrice, @NonNull LinearLayout lifetimeItem,
            @NonNull TextView lifetimePrice, @NonNull PurchaseBar purchaseBar) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.planContainer = planContainer;
        this.yearItem = yearItem;
        this.yearPrice = yearPrice;
        this.otherPlanItem = otherPlanItem;
        this.otherPlanPrice = otherPlanPrice;
        this.lifetimeItem = lifetimeItem;
        this.lifetimePrice = lifetimePrice;
        this.purchaseBar = purchaseBar;
        // Reads the parameter, not the field, so its place among the assignments does not matter.
        this.continueButton = purchaseBar.content.continueButton;
    }

    /** The first card of planContainer (yearly). */
    @NonNull
    public LinearLayout getFirstPlan() {
        return yearItem;
    }

    /** The middle card of planContainer (the other plan). */
    @NonNull
    public LinearLayout getSecondPlan() {
        return otherPlanItem;
    }

    /** The last card of planContainer (lifetime). */
    @NonNull
    public LinearLayout getThirdPlan() {
        return lifetimeItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false; passing parent still lets the inflater build
        // layout params for it. The root is added by hand only when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_billing_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static BillingVideoBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the id that failed.
        // The code after the block runs only then, since a full match returns from inside.
        missingId: {
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }
            id = R.id.plan_container;
            ConstraintLayout planContainer = ViewBindings.findChildViewById(rootView, id);
            if (planContainer == null) {
                break missingId;
            }
            id = R.id.year_item;
            LinearLayout yearItem = ViewBindings.findChildViewById(rootView, id);
            if (yearItem == null) {
                break missingId;
            }
            id = R.id.year_price;
            TextView yearPrice = ViewBindings.findChildViewById(rootView, id);
            if (yearPrice == null) {
                break missingId;
            }
            id = R.id.other_plan_item;
            LinearLayout otherPlanItem = ViewBindings.findChildViewById(rootView, id);
            if (otherPlanItem == null) {
                break missingId;
            }
            id = R.id.other_plan_price;
            TextView otherPlanPrice = ViewBindings.findChildViewById(rootView, id);
            if (otherPlanPrice == null) {
                break missingId;
            }
            id = R.id.lifetime_item;
            LinearLayout lifetimeItem = ViewBindings.findChildViewById(rootView, id);
            if (lifetimeItem == null) {
                break missingId;
            }
            id = R.id.lifetime_price;
            TextView lifetimePrice = ViewBindings.findChildViewById(rootView, id);
            if (lifetimePrice == null) {
                break missingId;
            }
            id = R.id.purchase_bar;
            // The purchase bar root is searched in the whole layout; the next lookups narrow the
            // search to it and then to its content.
            LinearLayout purchaseBarRoot = ViewBindings.findChildViewById(rootView, id);
            if (purchaseBarRoot == null) {
                break missingId;
            }
            id = R.id.content;
            // Searched under purchaseBarRoot, so only a content view inside the purchase bar
            // counts.
            LinearLayout contentRoot = ViewBindings.findChildViewById(purchaseBarRoot, id);
            if (contentRoot == null) {
                break missingId;
            }
            id = R.id.subscription_note;
            // This and the next three are searched under contentRoot; for example, a privacy_tv
            // placed outside content would not be found, and bind would throw naming privacy_tv.
            TextView subscriptionNote = ViewBindings.findChildViewById(contentRoot, id);
            if (subscriptionNote == null) {
                break missingId;
            }
            id = R.id.continue_button;
            TextView continueButton = ViewBindings.findChildViewById(contentRoot, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.privacy_tv;
            TextView privacyTv = ViewBindings.findChildViewById(contentRoot, id);
            if (privacyTv == null) {
                break missingId;
            }
            id = R.id.terms_tv;
            TextView termsTv = ViewBindings.findChildViewById(contentRoot, id);
            if (termsTv == null) {
                break missingId;
            }
            // Content is built first because PurchaseBar takes it, and the constructor then
            // derives continueButton from it.
            Content content = new Content(contentRoot, subscriptionNote, continueButton, privacyTv, termsTv);
            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new BillingVideoBinding((ConstraintLayout) rootView, closeIv, planContainer, yearItem, yearPrice,
                    otherPlanItem, otherPlanPrice, lifetimeItem, lifetimePrice, new PurchaseBar(purchaseBarRoot, content));
        }
        // Turns the failed id into its full resource name, of the form package:id/entry, for
        // example ending in id/close_iv when the close icon is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named, since the lookups stop at the first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
