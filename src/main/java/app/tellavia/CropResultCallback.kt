/*
 * Receives the crop screen's result for rememberPhotoPicker. An OK result carries the cropped
 * file's path under "key_data" (see SaveCroppedImageCoroutine); that path goes to the latest
 * image callback as a one-item list. A cancelled result or one without a path does nothing.
 * kind is the case index of the merged result lambda; the picker's crop result is case 0.
 */
package app.tellavia

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State
import content.catalog.MediaResource

class CropResultCallback(
    val onImagesState: State<(List<MediaResource>) -> Unit>,
    val kind: Int,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val path = result.data?.getStringExtra("key_data")
        if (path.isNullOrEmpty()) return
        onImagesState.value.invoke(listOf(MediaResource.ResourceFactory.create(path, null)))
    }
}
