/*
 * Shares the app from the settings screen by sending the localized share message with the store
 * link appended through the shared-text helper.
 */
package app.ui.callbacks2;

import android.view.View;

import app.chat.support.ExtensionsKt;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;

public final class ShareAppClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ShareAppClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        // The text is the localized message followed directly by the link, so any separator has to
        // be part of the string resource.
        ExtensionsKt.shareText(settingsActivity, settingsActivity.getString(R.string.share_app_text) + "https://play.google.com/store/apps/details?id=com.lansalix.ai.chat.assistant.robot");
    }
}
