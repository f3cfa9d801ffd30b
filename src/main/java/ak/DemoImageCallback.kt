/*
 * Receives the path of a demo image that AidSelectPhotoItem.getPathForDemo copied out for the
 * photo picker (case 1 of this merged callback; PhotoSelectCallback.onOptionSelected makes it). A
 * null path means the demo could not be written and calls the latest error callback; otherwise the
 * path goes to the latest image callback as a one-item list.
 */
package ak

import androidx.compose.runtime.State
import content.catalog.MediaResource

class DemoImageCallback(
    val kind: Int,
    val onErrorState: State<() -> Unit>,
    val onImagesState: State<(List<MediaResource>) -> Unit>,
) : (String?) -> Unit {
    override fun invoke(path: String?) {
        if (path == null) {
            onErrorState.value.invoke()
        } else {
            onImagesState.value.invoke(listOf(MediaResource.ResourceFactory.create(path, null)))
        }
    }
}
