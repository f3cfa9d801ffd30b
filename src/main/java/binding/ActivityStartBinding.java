/*
 * View binding that holds the views of activity_start. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.StartFirstLayoutBinding;
import app.ui.binding.StartSecondLayoutBinding;
import app.ui.binding.StartThirdLayoutBinding;
import app.ui.binding.StartUseLayoutBinding;
import com.lansalix.ai.chat.ui.view.CustomIndicator;

/**
 * Four of the fields are whole nested bindings rather than views, so the views of the first,
 * second, third and use pages are reached through firstLayout, secondLayout, thirdLayout and
 * useLayout.
 */
public final class ActivityStartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomIndicator customIndicator;
    @NonNull
    public final CardView startBtn;
    @NonNull
    public final TextView startBtnTv;
    @NonNull
    public final StartFirstLayoutBinding firstLayout;
    @NonNull
    public final TextView startPrivacyTv;
    @NonNull
    public final StartSecondLayoutBinding secondLayout;
    @NonNull
    public final StartThirdLayoutBinding thirdLayout;
    @NonNull
    public final StartUseLayoutBinding useLayout;

    public ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull CustomIndicator customIndicator, @NonNull CardView startBtn, @NonNull TextView startBtnTv, @NonNull StartFirstLayoutBinding firstLayout, @NonNull TextView startPrivacyTv, @NonNull StartSecondLayoutBinding secondLayout, @NonNull StartThirdLayoutBinding thirdLayout, @NonNull StartUseLayoutBinding useLayout) {
        this.rootView = rootView;
        this.customIndicator = customIndicator;
        this.startBtn = startBtn;
        this.startBtnTv = startBtnTv;
        this.firstLayout = firstLayout;
        this.startPrivacyTv = startPrivacyTv;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.useLayout = useLayout;
    }

    /**
     * Returns the ConstraintLayout given as rootView, the object the ViewBinding contract hands to
     * whoever attaches the layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
