/*
 * Closes the settings screen when its close control is clicked, by finishing the SettingsActivity
 * passed in at construction.
 */
package app.ui.callbacks2;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.SettingsActivity;

public final class SettingsCloseClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsCloseClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        // finish() only asks the framework to end the activity; the screen goes away after this
        // handler returns.
        settingsActivity.finish();
    }
}
