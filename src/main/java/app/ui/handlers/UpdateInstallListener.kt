/*
 * Watches the update install state. When the status equals 11, it raises a need-install flag. If
 * an activity is current, it then clears the flag and shows a prompt dialog whose confirm action
 * is InstallUpdateAction for the same manager.
 */
package app.ui.handlers

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.setUpdateNeedInstall
import app.chat.ui2.PromptDialogFragment

class UpdateInstallListener(
    private val appUpdateManager: AppUpdateManager
) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {

        if (state.installStatus() == 11) {
            setUpdateNeedInstall(true)

            if (AiChatApplication.getInstance().currentActivity != null) {
                // The flag stays true only when there is no current activity to host the dialog.
                setUpdateNeedInstall(false)

                val dialog = PromptDialogFragment()
                dialog.onConfirm = InstallUpdateAction(appUpdateManager)
                dialog.show(
                    AiChatApplication.getInstance().currentActivity!!.supportFragmentManager,
                    ""
                )
            }
        }
    }
}
