/*
 * Reacts to the settings switch for the floating window, logging every change as
 * ac_settings_fw_click with status on or off. Turning it on starts the float service when overlay
 * permission is already held. Without the permission, it opens the system overlay-permission
 * screen for this package with request code 101. Turning it off stops FloatWindowService and
 * stores false under key_is_float_window_enabled in the default MMKV instance.
 */
package app.ui.callbacks2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CompoundButton;

import app.chat.support.AnalyticsUtils;
import app.chat.support.FloatIconManager;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.service.FloatWindowService;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

public final class FloatWindowSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public FloatWindowSwitchListener(SettingsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Bundle bundle = new Bundle();
        String status = checked ? "on" : "off";
        bundle.putString("status", status);
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_settings_fw_click");
        if (checked) {
            if (Constants.INSTANCE.isHoldAlertWindowPermission(activity)) {
                FloatIconManager.startFloatService();
            } else {
                // The package: URI makes the system settings screen open on this app's own overlay
                // entry.
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getApplicationContext().getPackageName())
                );
                // Request code 101 is what the activity receives back in its result callback for
                // this permission request.
                safedk_q_startActivityForResult_a2496143072b462d4e4cc02085fc0f96(activity, intent, 101);
            }
        } else {
            // Any throwable from stopService is caught and passed to kotlin.ResultKt.createFailure, so the enabled flag
            // below is still written to false even if stopping fails.
            try {
                activity.stopService(new Intent(activity, FloatWindowService.class));
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
            MMKV.j().putBoolean("key_is_float_window_enabled", false);
        }
    }

    /**
     * Logs the call and returns for a null intent; otherwise forwards the intent and request code
     * to the receiver's startActivityForResult.
     */
    public static void safedk_q_startActivityForResult_a2496143072b462d4e4cc02085fc0f96(androidx.activity.ComponentActivity receiver, Intent intent, int i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Le/q;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        receiver.startActivityForResult(intent, i);
    }
}
