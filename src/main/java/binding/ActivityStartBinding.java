/*
 * View binding that holds the views of activity_start. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.CustomIndicator;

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
    public final FrameLayout firstLayout;
    @NonNull
    public final TextView startPrivacyTv;
    @NonNull
    public final FrameLayout secondLayout;
    @NonNull
    public final FrameLayout thirdLayout;
    @NonNull
    public final FrameLayout useLayout;

    public ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull CustomIndicator customIndicator, @NonNull CardView startBtn, @NonNull TextView startBtnTv, @NonNull FrameLayout firstLayout, @NonNull TextView startPrivacyTv, @NonNull FrameLayout secondLayout, @NonNull FrameLayout thirdLayout, @NonNull FrameLayout useLayout) {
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
