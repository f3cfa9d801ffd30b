/*
 * Handles the photo picker dialog's three outcomes for a result chat screen. A selected file path
 * becomes the view model's selected input image. A demo option is resolved to a path and handled
 * like a selected path, and a picked photo opens the crop screen with
 * the session id and analytics parameters.
 */
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity
import com.lansalix.ai.chat.ui.image.jaltaren.JaltaRenCropActivity
import com.lansalix.ai.chat.ui.selectphoto.AidSelectPhotoItem
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import content.catalog.MediaResource
import app.selectphoto.SelectPhotoBean

class ResultPhotoPickerListener(
    private val activity: AidResultChatActivity,
    private val sessionId: String,
) : NewSelectPhotoBottomDialog.PhotoSelectListener {

    override fun onPathSelected(filePath: String) {
        activity.resultChatViewModel.selectInputImage(
            MediaResource.ResourceFactory.create(filePath, null)
        )
    }

    override fun onOptionSelected(item: SelectPhotoBean) {
        // Options without a drawable resource are ignored.
        val drawableRes = item.resId ?: return
        AidSelectPhotoItem.getPathForDemo(activity, drawableRes) { path -> path?.let { onPathSelected(it) } }
    }

    override fun onPhotoSelected(selectedPhoto: NewSelectPhotoBottomDialog.FuncAddPhotoSelection) {
        activity.cropLauncher.launch(
            JaltaRenCropActivity.CropActivityIntentBuilder.createIntent(
                activity,
                selectedPhoto.filePath,
                sessionId,
                selectedPhoto.analyticsParams,
            )
        )
    }
}
