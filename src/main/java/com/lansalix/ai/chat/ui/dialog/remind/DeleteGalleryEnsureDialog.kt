/*
 * Reuses the clear-history binding to confirm deleting gallery items. release overwrites its title
 * and content text with gallery strings. clearText calls galleryListener.onDelete and then closes;
 * cancelText only closes.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.binding.DialogSettingsClearHistoryBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.dialog.BaseDialog

class DeleteGalleryEnsureDialog : BaseDialog<ViewBinding>() {
    var galleryListener: MainActivity.GalleryDeleteListener? = null

    override fun inflate2(inflater: LayoutInflater): ViewBinding {
        return DialogSettingsClearHistoryBinding.inflate(inflater)
    }

    override fun release() {
        (binding as DialogSettingsClearHistoryBinding).clearText.setOnClickListener {
            // If galleryListener is null, the confirm button still closes the dialog but deletes
            // nothing.
            galleryListener?.onDelete()
            dismiss()
        }
        (binding as DialogSettingsClearHistoryBinding).cancelText.setOnClickListener {
            dismiss()
        }
        (binding as DialogSettingsClearHistoryBinding).titleText.text = getString(R.string.gallery_delete_ensure_title)
        (binding as DialogSettingsClearHistoryBinding).contentText.text = getString(R.string.gallery_delete_ensure_desc)
    }
}
