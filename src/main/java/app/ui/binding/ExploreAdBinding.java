/*
 * View binding that holds the views of explore_ad. bind looks each one up by id and throws when
 * one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Inflates explore_ad and binds its root LinearLayout with the two FrameLayouts adContainer and
 * flashLayout. The inflate overloads differ only in defaults: the one-argument form has no parent
 * and no attach, and the two-argument form passes parent with no attach. All three end in bind,
 * which looks up ad_container, then flash_layout, and throws naming the first that is absent.
 */
public final class ExploreAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout flashLayout;

    private ExploreAdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull FrameLayout flashLayout) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.flashLayout = flashLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates into parent's layout parameters without attaching, as the list adapters need. */
    @NonNull
    public static ExploreAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ExploreAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent only supplies layout parameters, and
        // addView attaches it afterward when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.explore_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ExploreAdBinding bind(@NonNull View rootView) {
        int id;
        // A break here skips the return, so id names the lookup that failed: if ad_container is
        // found but flash_layout isn't, the message names flash_layout.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.flash_layout;
            FrameLayout flashLayout = ViewBindings.findChildViewById(rootView, id);
            if (flashLayout == null) {
                break missingId;
            }
            // Casting assumes the layout's root is a LinearLayout.
            return new ExploreAdBinding((LinearLayout) rootView, adContainer, flashLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
