/*
 * The gallery entry of the AI filter picker (kind 1, its entry index; the camera entry is
 * CameraClickAction): the tap is logged as a gallery add action, then the picker's headless
 * select-photo fragment opens the gallery.
 */
package actions

import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity

class IndexedAction(private val activity: AIFilterPickerActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.trackAddActions("image_gallery")
        activity.photoFragment.launchGallery()
    }
}
