/*
 * Adapts the update manager to a no-argument function: invoking it calls the manager's d() and
 * nothing else.
 */
package app.ui.handlers

import com.google.android.play.core.appupdate.AppUpdateManager

class CompleteUpdateFunction(private val appUpdateManager: AppUpdateManager) : () -> Unit {

    override fun invoke() {
        appUpdateManager.d()
    }
}
