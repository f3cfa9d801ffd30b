/*
 * Same as StyleSelectedListenerA: hands the index to showSelectPhotoDialog for the held activity.
 */
package com.lansalix.ai.chat.ui.avg.image2video

class StyleSelectedListenerB(private val activity: Image2VideoActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {
        Image2VideoActivity.showSelectPhotoDialog(activity, index)
    }

}
