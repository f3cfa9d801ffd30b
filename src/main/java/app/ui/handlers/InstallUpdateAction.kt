/*
 * Wraps the Play update manager call that finishes installing an already downloaded update, as a
 * no-argument function.
 */
package app.ui.handlers

import com.google.android.play.core.appupdate.AppUpdateManager

class InstallUpdateAction(private val appUpdateManager: AppUpdateManager) : Function0<Unit> {
    override fun invoke() {
        appUpdateManager.completeUpdate()
    }
}
