/*
 * The names the shared click handler (ClickHandler) reaches its hosts' parts by: the assistant
 * tab's settings red dot, the image generation dialog's listener, and the photo editor picker of
 * the image result screen.
 */
package app.callbacks

import android.widget.ImageView
import app.ui.binding.FragmentAssistantBinding
import com.lansalix.ai.chat.ui.dialog.remind.ImageGenerationDialog
import delegate.BaseSelectPhotoDelegate

/** The dot on the settings icon that marks a new settings feature. */
val FragmentAssistantBinding.redDot: ImageView
    get() = settingRedDot

var ImageGenerationDialog.listener: ImageGenerationDialog.ImageGenerationListener?
    get() = generationListener
    set(value) {
        generationListener = value
    }

/** Opens the photo picker for a photo editor function (type) that then opens func's screen. */
fun BaseSelectPhotoDelegate.showDialog(type: String, func: String) = showSelectPhotoDialog(type, func)
