/*
 * Shows a non-cancellable upgrade dialog built from an UpgradeInfo when an upgrade is due. For an
 * optional upgrade, MMKV values under remote_version_code and pref_should_show_update_dialog
 * decide whether it appears. A compulsory upgrade skips that check. The cancel view is wired to
 * DismissThenFinishListener and the upgrade button to RateOrDismissListener, and both get the same
 * dialog, info and activity.
 */
package app.ui

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.chat.support.DismissThenFinishListener
import app.chat.support.MainActivityHolder
import app.chat.support.RateOrDismissListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lansalix.ai.chat.assistant.robot.R
import com.tencent.mmkv.MMKV

object UpgradeDialogs {
    fun showUpgradeDialog(
        mainActivityHolder: MainActivityHolder,
        shouldUpgrade: Boolean,
        info: UpgradeInfo?,
    ) {
        val mainActivity = mainActivityHolder.activity

        // When no upgrade is requested or info is null, nothing is shown and nothing is written to
        // MMKV.
        if (shouldUpgrade.not() || info == null) {
            return
        }

        if (info.compulsoryUpgrading.not()) {
            val remoteVersionCode =
                MMKV.defaultMMKV().e(0, "remote_version_code")
            // When info.versionCode is larger than the value from e for remote_version_code, n is
            // called with the show-dialog key and true. For example, a result of 5 against an
            // incoming 6 takes this branch.
            if (info.versionCode > remoteVersionCode) {
                MMKV.defaultMMKV().n("pref_should_show_update_dialog", true)
            }
            val shouldShowUpdateDialog =
                MMKV.defaultMMKV().c("pref_should_show_update_dialog", true)
            // An optional upgrade stops here when c returns false for the key. Otherwise n is
            // called with false just below, before the dialog is built.
            if (shouldShowUpdateDialog.not()) {
                return
            }
            MMKV.defaultMMKV().n("pref_should_show_update_dialog", false)
        }
        // This runs for compulsory and optional upgrades alike and passes info.versionCode to l
        // under remote_version_code, the key compared above.
        MMKV.defaultMMKV().l(info.versionCode, "remote_version_code")

        val inflater = LayoutInflater.from(mainActivity)
        val dialogView = inflater.inflate(R.layout.dialog_upgrade, null)
        val dialog = MaterialAlertDialogBuilder(mainActivity, R.style.CustomMaterialAlertDialog)
            .setView(dialogView)
            .create()
        // Neither the back press nor a tap outside the dialog closes it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // The name gets a V prefix, so versionName 2.1.0 shows as V2.1.0.
        dialogView.findViewById<TextView>(R.id.tv_version).text = "V${info.versionName}"
        val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val btnUpgrade = dialogView.findViewById<AppCompatButton>(R.id.btn_upgrade)
        tvContent.text = info.whatsNew
        tvCancel.setOnClickListener(
            DismissThenFinishListener(
                dialog = dialog,
                info = info,
                activity = mainActivity
            )
        )
        btnUpgrade.setOnClickListener(
            RateOrDismissListener(
                dialog = dialog,
                info = info,
                activity = mainActivity
            )
        )

        dialog.show()
    }
}
