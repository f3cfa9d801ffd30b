/*
 * Builds a remembered photo-pick action for Compose. The callbacks are wrapped in updated state,
 * so the launcher's CropResultCallback and the returned PhotoPickAction always call the latest
 * lambdas without being recreated.
 */
package app.tellavia

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import content.catalog.MediaResource

@Composable
fun rememberPhotoPicker(onImagesPicked: (List<MediaResource>) -> Unit, onError: () -> Unit): (Int, Boolean) -> Unit {
    val context = LocalContext.current
    val _onImages = rememberUpdatedState(onImagesPicked)
    val _onError = rememberUpdatedState(onError)
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        remember(_onImages) { CropResultCallback(_onImages, 0) }
    )
    // A new action is made only when the context, either state holder or the launcher changes.
    return remember(context, _onError, _onImages, launcher) { PhotoPickAction(context, _onError, _onImages, launcher) }
}
