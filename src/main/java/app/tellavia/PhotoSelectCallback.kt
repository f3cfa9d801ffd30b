/*
 * Routes choices from the photo selection sheet into the picker. Demo images are resolved to a
 * path, and picked files are either delivered directly or sent to the crop screen, whose results
 * come back through the launcher.
 */
package app.tellavia

import ak.DemoImageCallback
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State
import com.lansalix.ai.chat.ui.image.jaltaren.JaltaRenCropActivity
import com.lansalix.ai.chat.ui.selectphoto.AidSelectPhotoItem
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import app.selectphoto.SelectPhotoBean
import content.catalog.MediaResource

class PhotoSelectCallback(
    val context: Context,
    val onErrorState: State<() -> Unit>,
    val onImagesState: State<(List<MediaResource>) -> Unit>,
    val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val featureName: String,
    val isPhotoPending: Boolean
) : NewSelectPhotoBottomDialog.PhotoSelectListener {
    override fun onOptionSelected(bean: SelectPhotoBean) {
        val resId = bean.resId
        // Demo beans without a resource id are ignored, and neither callback fires.
        if (resId != null) {
            AidSelectPhotoItem.getPathForDemo(context, resId, DemoImageCallback(1, onErrorState, onImagesState))
        }
    }

    override fun onPathSelected(filePath: String) {
        // With isPhotoPending the file goes straight out as a one-item list without cropping. The
        // value is read at call time, so the newest callback runs.
        if (isPhotoPending) {
            onImagesState.value.invoke(listOf(MediaResource.ResourceFactory.create(filePath, null)))
        } else {
            launcher.launch(JaltaRenCropActivity.CropActivityIntentBuilder.createIntent(context, filePath, featureName, null))
        }
    }

    override fun onPhotoSelected(selection: NewSelectPhotoBottomDialog.FuncAddPhotoSelection) {
        // Selections are always cropped and carry their analytics parameters into the crop intent,
        // whereas onPathSelected passes null.
        launcher.launch(JaltaRenCropActivity.CropActivityIntentBuilder.createIntent(context, selection.filePath, featureName, selection.analyticsParams))
    }
}
