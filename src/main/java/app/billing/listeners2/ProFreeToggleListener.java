/*
 * Click handler that flips the free-trial switch in the activity's binding.
 */
package app.billing.listeners2;

import android.view.View;
import android.widget.CompoundButton;

import com.lansalix.ai.chat.ui.billing.common.BillingTrialBaseActivity;

public final class ProFreeToggleListener implements View.OnClickListener {
    public final BillingTrialBaseActivity activity;

    public ProFreeToggleListener(BillingTrialBaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int initialIndex = BillingTrialBaseActivity.initialIndex;
        CompoundButton compoundButton = this.activity.getBinding2().getTrial().getSwitch();
        boolean checked = false;
        // The switch's current state is read and inverted, so the setChecked call always changes
        // the state and fires any change listener attached to the switch.
        if (!this.activity.getBinding2().getTrial().getSwitch().isChecked()) {
            checked = true;
        }
        compoundButton.setChecked(checked);
    }
}
