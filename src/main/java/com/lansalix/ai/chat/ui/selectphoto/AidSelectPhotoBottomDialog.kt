/*
 * Bottom photo picker that shows demo images for the selected index, unless its launcher turned
 * them off through the fragment arguments.
 */
package com.lansalix.ai.chat.ui.selectphoto

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import app.selectphoto.SelectPhotoBean

class AidSelectPhotoBottomDialog : NewSelectPhotoBottomDialog() {

    override fun getPhotoOptions(): List<SelectPhotoBean> {
        // Missing arguments or a missing key both count as true, so demos show by default.
        val showDemoImages = arguments?.getBoolean("show_demo_images", true) ?: true
        if (!showDemoImages) return emptyList()
        return AidSelectPhotoItem.getItemsByFunc(selectedIndex)
    }

    object Launcher {
        fun show(
            fragmentManager: FragmentManager,
            selectedIndex: Int,
            funcType: String,
            imageFunc: String,
            isPhotoPending: Boolean = false,
            listener: NewSelectPhotoBottomDialog.PhotoSelectListener?,
            showDemoImages: Boolean = true,
        ) {
            // Showing after the state is saved would throw, so the call is skipped when the
            // manager is destroyed or has already saved its state.
            if (fragmentManager.isDestroyed || fragmentManager.isStateSaved) return
            val dialog = AidSelectPhotoBottomDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("show_demo_images", showDemoImages)
                }
                this.selectedIndex = selectedIndex
                this.actionKey = funcType
                this.listener = listener
                this.featureName = imageFunc
                this.isPhotoPending = isPhotoPending
            }
            // Any exception from show is swallowed, so a failed display leaves no dialog and
            // reports no error.
            try {
                dialog.show(fragmentManager, AidSelectPhotoBottomDialog::class.java.simpleName)
            } catch (_: Exception) {
            }
        }
    }

    companion object {
        /** The default selection mode, read by StyleMatchDialogLauncher before it opens the sheet. */
        const val DEFAULT_MODE = 0
    }
}
