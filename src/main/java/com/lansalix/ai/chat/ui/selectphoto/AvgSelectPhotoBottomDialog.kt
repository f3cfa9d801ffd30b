/*
 * Photo picker for the image2video action whose demo options are chosen by demo number from a
 * caller-supplied list. The launcher fills items, session and a selectedIndex of -1, and
 * getPhotoOptions then maps each number to the first matching item.
 */
package com.lansalix.ai.chat.ui.selectphoto

import androidx.fragment.app.FragmentManager

import image2video.ui.ResourceState

import app.selectphoto.SelectPhotoBean

class AvgSelectPhotoBottomDialog : NewSelectPhotoBottomDialog() {

    var items: Iterable<Int> = emptyList()

    override fun getPhotoOptions(): List<SelectPhotoBean> {
        val photos = mutableListOf<SelectPhotoBean>()
        // Numbers with no matching item are skipped, a duplicate number adds its item twice, and
        // the output follows the order of items.
        items.forEach { item ->
            AvgSelectPhotoItem.allItems.firstOrNull { it.demoNumber == item }?.let {
                // Only items whose func equals selectedIndex are kept, so with the launcher's -1
                // only items whose func is -1 appear.
                if (it.func == selectedIndex) {
                    photos.add(SelectPhotoBean(it, it.picRes, it.txtRes))
                }
            }
        }
        return photos
    }


    object Launcher {
        fun show(
            fragmentManager: FragmentManager,
            featureName: String,
            items: ArrayList<Int>,
            categoryResourceState: ResourceState,
            listener: NewSelectPhotoBottomDialog.PhotoSelectListener?,
        ) {
            if (fragmentManager.isDestroyed || fragmentManager.isStateSaved) return
            val dialog = AvgSelectPhotoBottomDialog().apply {
                selectedIndex = -1
                actionKey = "image2video"
                this.featureName = featureName
                this.listener = listener
                this.items = items
                this.session = categoryResourceState
            }
            try {
                dialog.show(fragmentManager, AvgSelectPhotoBottomDialog::class.java.simpleName)
            } catch (_: Exception) {
            }
        }
    }
}
