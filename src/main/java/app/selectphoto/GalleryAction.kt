/*
 * Lets the user pick an image through the system picker and reports a cache copy of it with its pixel
 * size as a SelectPhoto. handleResult only launches the picker; the registered result callback
 * then either resets on cancel or starts a background task. That task reads just the image bounds
 * through the content resolver. Content that does not decode as an image shows a toast, and the
 * task returns null, which the base class turns into a ResultNullException passed to the error
 * callback.
 */
package app.selectphoto

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleCoroutineScope
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment
import kotlinx.coroutines.launch
import app.chat.support.ToastUtils
import documents.DocumentImporter
import java.io.File

class GalleryAction(
    val fragment: SelectPhotoDispatcherFragment,
    private val scope: LifecycleCoroutineScope,
    private val resultCallback: ActionCallback
) : SelectPhotoAction<Unit, SelectPhoto>(scope, { resultCallback(it) }, {}, {}) {

    private val errorCallback: (Throwable) -> Unit = onError

    private val galleryLauncher = fragment.resultRegistry.register(
        "gallery_take_picture$" + "SelectPhoto",
        fragment,
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        val selectedImageUri = activityResult.data?.data
        // A cancelled pick or a result with no data Uri ends the request without starting a task.
        if (activityResult.resultCode != Activity.RESULT_OK || selectedImageUri == null) {
            reset()
            return@register
        }
        startTask {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // A null stream leaves the options untouched, so that case is caught by the size check
            // below.
            fragment.requireContext().contentResolver.openInputStream(selectedImageUri)?.use {
                BitmapFactory.decodeStream(it, null, options)
            }
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                // The picked content could not be decoded as an image
                scope.launch {
                    ToastUtils.showToastResource(fragment.requireHostActivity, R.string.unsupported_image_format, 0)
                }
                null
            } else {
                // The receivers read the photo as a file (the crop screens decode it by path), so the
                // picked content is copied into the cache and its file handed on.
                val file = File(fragment.requireContext().cacheDir, "gallery_pick_${System.currentTimeMillis()}.jpg")
                DocumentImporter.copyUriToFile(fragment.requireContext().contentResolver, selectedImageUri, file)
                SelectPhoto(file.absolutePath, options.outWidth, options.outHeight)
            }
        }
    }

    // The Unit argument carries nothing; any non-null call of deliverResult while Idle opens the
    // picker.
    override fun handleResult(p: Unit) {
        galleryLauncher.launch(Intent("android.intent.action.PICK").apply {
            type = "image/*"
        })
    }

    override fun getScope() = scope
    override fun getResultCallback() = callback
    override fun getErrorCallback() = errorCallback
}
