/*
 * The yearly plan card of the subscription plans: the per-week label and price that the yearly
 * price works out to, the yearly price and the plan title. SubscriptionPlansBinding looks the
 * views up and builds this binding; nothing inflates it on its own.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class YearlyPlanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvPerWeek;
    @NonNull
    public final TextView tvPerWeekPrice;
    @NonNull
    public final TextView tvYearPrice;
    @NonNull
    public final TextView tvYearly;

    public YearlyPlanBinding(@NonNull ConstraintLayout root, @NonNull TextView tvPerWeek, @NonNull TextView tvPerWeekPrice,
            @NonNull TextView tvYearPrice, @NonNull TextView tvYearly) {
        this.root = root;
        this.tvPerWeek = tvPerWeek;
        this.tvPerWeekPrice = tvPerWeekPrice;
        this.tvYearPrice = tvYearPrice;
        this.tvYearly = tvYearly;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
