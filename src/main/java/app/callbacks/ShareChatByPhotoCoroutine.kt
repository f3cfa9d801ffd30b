/*
 * The image generation chat's share, in the launch-block form the chat screen starts it in
 * (lifecycleScope.launch(block = ShareChatByPhotoCoroutine(fragment, null)); the completion is
 * always null and not read). Like the share sheet's image option (ShareDialogCallbacks), the whole
 * message list is captured as one long image, saved as a JPEG on the IO dispatcher and offered
 * through a send chooser. The chat screen sets isDialogShowing before it starts this, so only one
 * share runs at a time: the flag is cleared when the capture fails, or 1.5 s after the chooser.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import app.chat.support.ImageFileUtils
import app.chat.support.ScreenshotUtils
import app.chat.support.getFileUri
import app.chat.support.getOrCreateFile
import com.lansalix.ai.chat.ui.activity.captureLongScreenshot
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

fun ShareChatByPhotoCoroutine(
    fragment: ChatFragment,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val longBitmap = ScreenshotUtils.captureLongScreenshot(fragment.binding.recyclerView)
    if (longBitmap == null || fragment.context == null) {
        fragment.isDialogShowing = false
    } else {
        var fileUri: Uri? = null
        withContext(Dispatchers.IO) {
            if (fragment.context == null) return@withContext
            val file = getOrCreateFile(fragment.requireContext(), "share.jpeg", "pic")
            ImageFileUtils.saveBitmapToFile(longBitmap, file)
            fileUri = getFileUri(file)
        }
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.type = "image/*"
            ShareDialogCallbacks.startActivityWithLog(fragment, Intent.createChooser(intent, "Share to"))
        } catch (e: Exception) {
        } finally {
            delay(1500L)
            fragment.isDialogShowing = false
        }
    }
}
