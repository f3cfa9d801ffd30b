/*
 * The weekly plan card of the subscription plans: the per-week label, the weekly price and the
 * note that the trial turns into the weekly plan. SubscriptionPlansBinding looks the views up
 * and builds this binding; nothing inflates it on its own.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WeeklyPlanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvPerWeek;
    @NonNull
    public final TextView tvWeekPrice;
    @NonNull
    public final TextView tvWeeklyAndTrial;

    public WeeklyPlanBinding(@NonNull ConstraintLayout root, @NonNull TextView tvPerWeek, @NonNull TextView tvWeekPrice,
            @NonNull TextView tvWeeklyAndTrial) {
        this.root = root;
        this.tvPerWeek = tvPerWeek;
        this.tvWeekPrice = tvWeekPrice;
        this.tvWeeklyAndTrial = tvWeeklyAndTrial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
