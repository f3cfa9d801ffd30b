/*
 * The install action of the downloaded-update dialog (UploadInstallDialog.onInstall, set by
 * app.ui.compose.UpdateHandler with kind 1): it has the Play update manager finish the flexible
 * update, which restarts the app into the new version. The sibling listener builds the same action
 * as app.chat.floatwindow.ActionTask kind 3.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateManager

class RefreshHandler(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 1 is the only one any file builds.
        (target as AppUpdateManager).completeUpdate()
    }
}
