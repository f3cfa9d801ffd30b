/*
 * A Runnable of the app that the minifier had merged into an ad SDK's package (target plus kind).
 * The tree builds only kind 3, which SettingsActivity.onStart posts on its root view, so it runs
 * after the screen has come back (after onActivityResult and onResume). Its body was lost. It is
 * read from the settings screen's own rule for the float-window switch: initViews checks it only
 * when key_is_float_window_enabled is stored and the alert-window permission is held, and onStart
 * is there so the screen reflects changes made elsewhere or in system settings. So kind 3 applies
 * that rule again: a refused permission or a float window closed elsewhere turns the switch off
 * (its listener then stops the service and stores false, as on a manual switch-off).
 */
package com.applovin.impl

import app.ui.binding.ActivitySettingsBinding
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.SettingsActivity
import com.tencent.mmkv.MMKV

class FloatWindowSwitchRefreshRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val activity = target as SettingsActivity
                (activity.binding as ActivitySettingsBinding).switchView.isChecked =
                    MMKV.j().c("key_is_float_window_enabled", false) &&
                        Constants.isHoldAlertWindowPermission(activity)
            }
        }
    }
}
