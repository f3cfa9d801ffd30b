/*
 * View binding that holds the views of activity_logo_trial_billing. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.BottomContentBinding;
import app.ui.binding.LanguageSelectionState;
import app.ui.binding.LayoutTopBinding;
import app.ui.binding.SubscriptionPlansBinding;

/**
 * Fields are final and set once, and nothing here inflates or looks up views, so the caller builds
 * every part before calling the constructor.
 */
public final class ActivityLogoTrialBillingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Four fields are app.ui.binding types rather than Android views. The caller must create these
     * objects first and pass them in.
     */
    @NonNull
    public final LanguageSelectionState banner;
    @NonNull
    public final BottomContentBinding bottomContent;
    @NonNull
    public final SubscriptionPlansBinding clPurchase;
    @NonNull
    public final LayoutTopBinding layoutTop;
    /**
     * spacerBottom is the only child held as a plain View.
     */
    @NonNull
    public final View spacerBottom;

    /**
     * Every argument is stored unchecked, and the binding does not build any of the nested objects
     * itself.
     */
    public ActivityLogoTrialBillingBinding(@NonNull ConstraintLayout rootView, @NonNull LanguageSelectionState banner, @NonNull BottomContentBinding bottomContent, @NonNull SubscriptionPlansBinding clPurchase, @NonNull LayoutTopBinding layoutTop, @NonNull View spacerBottom) {
        this.rootView = rootView;
        this.banner = banner;
        this.bottomContent = bottomContent;
        this.clPurchase = clPurchase;
        this.layoutTop = layoutTop;
        this.spacerBottom = spacerBottom;
    }

    /**
     * Returns this layout's root ConstraintLayout, not the root of any nested object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
