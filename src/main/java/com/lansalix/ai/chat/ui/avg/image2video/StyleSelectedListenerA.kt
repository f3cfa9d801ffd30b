/*
 * Passes each invoked index to showSelectPhotoDialog, which stores it and opens
 * AvgSelectPhotoBottomDialog.
 */
package com.lansalix.ai.chat.ui.avg.image2video

class StyleSelectedListenerA(private val activity: Image2VideoActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {
        Image2VideoActivity.showSelectPhotoDialog(activity, index)
    }

}
