/*
 * Reacts to Play update info for the main screen. A downloaded update leads to a prompt dialog on
 * the current activity, whose confirm action is built with the update manager. An available update
 * starts the flexible update flow through the main activity's launcher, but only for a version
 * code higher than the one last recorded under the shown-version key.
 */
package app.ui.handlers

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.setUpdateNeedInstall
import com.lansalix.ai.chat.ui.activity.MainActivity
import app.chat.ui2.PromptDialogFragment
import com.tencent.mmkv.MMKV

class UpdateResultHandler(
    private val appUpdateManager: AppUpdateManager,
    private val activity: MainActivity,
    ) : Function1<AppUpdateInfo, Unit> {
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        // 11: the update has been downloaded and waits for installation
        if (appUpdateInfo.installStatus() == 11) {
            // When no activity is current, nothing is shown and the needs-install flag is left
            // unchanged.
            if (AiChatApplication.instance.currentActivity != null) {
                setUpdateNeedInstall(false)
                PromptDialogFragment().apply {
                    onConfirm = UpdateConfirmAction(appUpdateManager)
                    show(AiChatApplication.instance.currentActivity!!.supportFragmentManager, "")
                }
            }
        // 2: an update is available
        } else if (appUpdateInfo.updateAvailability() == 2) {
            val mmkv = MMKV.defaultMMKV()
            val lastVersionCode = mmkv.d(-1, "key_update_showed_version_code")
            // With a recorded 42, an available 43 starts the flow and an available 42 does not;
            // updates that don't allow the flexible type never start it here.
            if (appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                ) &&
                appUpdateInfo.availableVersionCode() > lastVersionCode) {
                mmkv.k(appUpdateInfo.availableVersionCode(), "key_update_showed_version_code")
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activity.intentSenderLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                )
            }
        }
    }
}
