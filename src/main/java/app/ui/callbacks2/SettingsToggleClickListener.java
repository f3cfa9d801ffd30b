/*
 * Inverts the settings toggle in the activity's binding on every click of the bound view, so the
 * whole view can flip the switch.
 */
package app.ui.callbacks2;

import android.view.View;

import app.ui.binding.ActivitySettingsBinding;
import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;

public final class SettingsToggleClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsToggleClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseActivity activityTempValue = activity;
        ((ActivitySettingsBinding) activityTempValue.getBinding()).switchView.setChecked(!((ActivitySettingsBinding) activityTempValue.getBinding()).switchView.isChecked());
    }
}
