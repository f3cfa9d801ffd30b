/*
 * View binding that holds the views of activity_aid_trial_billing. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

/**
 * Holds references only: it inflates nothing and looks nothing up, so each field returns exactly
 * the view the caller passed in.
 */
public final class BillingBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView functionName;
    @NonNull
    public final View halfAngleBg;
    @NonNull
    public final IndicatorView indicator;
    @NonNull
    public final ViewPager2 videoBanner;

    public BillingBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView functionName, @NonNull View halfAngleBg, @NonNull IndicatorView indicator, @NonNull ViewPager2 videoBanner) {
        this.rootView = rootView;
        this.functionName = functionName;
        this.halfAngleBg = halfAngleBg;
        this.indicator = indicator;
        this.videoBanner = videoBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root as a ConstraintLayout, narrower than ViewBinding's View, so callers can
        // use layout methods without a cast.
        return rootView;
    }
}
