/*
 * Shows a non-cancelable update dialog when a compulsory update with version details arrives and
 * the MMKV entries under pref_should_show_update_dialog and remote_version_code allow it. The
 * dialog takes the version name and what's-new text from VersionInfo, gives the version label a
 * MultiClickListener and wires the store button.
 */
package app.ui

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.chat.support.BuildInfoLazyValue
import app.chat.support.openUrl
import com.lansalix.ai.chat.constants.MYSELF_URL_IN_GOOGLE_PLAY
import com.tencent.mmkv.MMKV
import androidx.appcompat.app.AlertDialog
import plant.MultiClickListener

object UpdateDialogHelper {
    fun showUpdateDialog(
        callback: UpdateCallback,
        isCompulsoryUpgrading: Boolean,
        versionInfo: VersionInfo?
    ) {
        // The callback must be a BuildInfoLazyValue to supply the context; this cast runs even for
        // calls that then return at once.
        val context = (callback as BuildInfoLazyValue).context

        if (!isCompulsoryUpgrading || versionInfo == null) return

        // A store version newer than the one last offered is offered again.
        if (MMKV.i().d(0, "remote_version_code") < versionInfo.intVersioncode) {
            MMKV.i().n("pref_should_show_update_dialog", true)
        }

        if (!MMKV.i().b("pref_should_show_update_dialog", true)) return

        MMKV.i().n("pref_should_show_update_dialog", false)
        MMKV.i().k(versionInfo.intVersioncode, "remote_version_code")

        val dialogView = LayoutInflater.from(context).inflate(R.layout.popup_version_control, null)
        val builder = AlertDialog.Builder(context).setView(dialogView)
        val dialog = builder.create()

        // Neither back nor a touch outside closes the dialog, so the compulsory update cannot be
        // dismissed from here.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Each lookup is forced non-null, so a layout missing any of these ids throws here before
        // the dialog shows.
        val versionNumberInUse = dialogView.findViewById<TextView>(R.id.txtVersionNumber)!!
        versionNumberInUse.text = "V${versionInfo.strVersionName}"

        val versionNumber = dialogView.findViewById<TextView>(R.id.app_version_number)!!
        val appTips1 = dialogView.findViewById<TextView>(R.id.app_tips_1)!!

        val buttonConfirm = dialogView.findViewById<AppCompatButton>(R.id.btn_confirm)!!

        appTips1.text = versionInfo.strWhatsNew

        versionNumber.setOnClickListener(MultiClickListener(dialog, versionInfo, context, 1))
        // The store button opens this app's Play listing; the compulsory dialog stays showing.
        buttonConfirm.setOnClickListener { openUrl(context, MYSELF_URL_IN_GOOGLE_PLAY) }

        dialog.show()
    }

    /**
     * Has no members; showUpdateDialog also needs each implementation to be a BuildInfoLazyValue.
     */
    interface UpdateCallback
}
