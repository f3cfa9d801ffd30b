/*
 * The trial row of the subscription plans: a LinearLayout holding the free-trial switch and its
 * label. SubscriptionPlansBinding looks the views up and builds this binding; nothing inflates
 * it on its own.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class TrialPlanBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final SwitchCompat switchTrial;
    @NonNull
    public final TextView tvTrial;

    public TrialPlanBinding(@NonNull LinearLayout root, @NonNull SwitchCompat switchTrial, @NonNull TextView tvTrial) {
        this.root = root;
        this.switchTrial = switchTrial;
        this.tvTrial = tvTrial;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
