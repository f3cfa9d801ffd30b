/*
 * Receives the photo the camera action took (after its permission was granted) and hands it to
 * the dispatcher fragment's result flow, the same way the gallery action's callback does.
 */
package app.callbacks

import app.selectphoto.SelectPhoto
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment

class PermissionAndImageResultHandler(
    private val fragment: SelectPhotoDispatcherFragment
) : (SelectPhoto) -> Unit {
    override fun invoke(photo: SelectPhoto) {
        fragment.resultFlow.tryEmit(photo)
    }
}
