/*
 * The photo-pick action that rememberPhotoPicker returns: StyleMatchDialogLauncher, made from the
 * context, the error and image callback states and the crop launcher, shows the photo-select sheet
 * for the style-match feature on (count, isRoom).
 */
package app.tellavia

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State
import content.catalog.MediaResource

@Suppress("FunctionName")
fun PhotoPickAction(
    context: Context,
    onErrorState: State<() -> Unit>,
    onImagesState: State<(List<MediaResource>) -> Unit>,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
): (Int, Boolean) -> Unit {
    val dialogLauncher = StyleMatchDialogLauncher(context, onErrorState, onImagesState, launcher)
    return { count, isRoom -> dialogLauncher.invoke(count, isRoom) }
}
