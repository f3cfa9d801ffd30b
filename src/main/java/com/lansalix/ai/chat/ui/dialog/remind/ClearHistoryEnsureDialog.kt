/*
 * Asks the user to confirm clearing history. clearText calls settingsListener.onClear and then
 * closes, while cancelText only closes.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.binding.DialogSettingsClearHistoryBinding
import com.lansalix.ai.chat.ui.activity.ClearHistoryConfirm
import com.lansalix.ai.chat.ui.dialog.BaseDialog

class ClearHistoryEnsureDialog : BaseDialog<ViewBinding>() {
    /**
     * This is set by the caller; when it is null, clearText just dismisses and nothing is cleared.
     */
    @JvmField
    var settingsListener: ClearHistoryConfirm? = null

    override fun inflate2(inflater: LayoutInflater): ViewBinding {
        return DialogSettingsClearHistoryBinding.inflate(inflater)
    }

    override fun release() {
        (binding as DialogSettingsClearHistoryBinding).clearText.setOnClickListener {
            settingsListener?.onClear()
            dismiss()
        }
        (binding as DialogSettingsClearHistoryBinding).cancelText.setOnClickListener {
            dismiss()
        }
    }
}
