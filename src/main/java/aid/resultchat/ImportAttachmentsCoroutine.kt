/*
 * Imports picked images off the main thread. Each URI after the skipped ones is copied into a new,
 * uniquely named JPEG file, checked for readable dimensions, rotated by EXIF and wrapped as a
 * media resource, and any failure deletes its file. Back on the lifecycle scope, a stale draft
 * discards every copy. Otherwise the first image opens in the crop screen, and a toast reports any
 * that were dropped.
 */
package aid.resultchat

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import content.catalog.MediaResource
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.support.ImageFileUtils
import app.chat.support.ToastUtils
import app.chat.support.getOrCreateFile

/**
 * Copies the picked images, without the first [sharedImageIgnore] ones, into app files and opens the first one
 * that could be read. The copies are deleted again when [draftVersion] is no longer the current one.
 */
internal fun AidResultChatActivity.importAttachments(draftVersion: Int, uris: List<Uri>, sharedImageIgnore: Int) {
    lifecycleScope.launch {
        val importedImages = withContext(Dispatchers.IO) {
            val images = mutableListOf<MediaResource>()
            // A negative skip count is treated as zero: with 5 URIs, an ignore count of 2
            // processes 3, and -1 processes all 5.
            val targetUris = uris.drop(if (sharedImageIgnore >= 0) sharedImageIgnore else 0)
            for (uri in targetUris) {
                val file = getOrCreateFile(
                    this@importAttachments,
                    "design_chat_${UUID.randomUUID()}.jpeg",
                    "design_chat"
                )
                val image = runCatching {
                    // A null stream throws here, and runCatching turns that into the
                    // delete-and-skip path.
                    val input = requireNotNull(contentResolver.openInputStream(uri))
                    input.use { file.outputStream().use { output -> input.copyTo(output, bufferSize = BUFFER_SIZE) } }
                    // With inJustDecodeBounds set, only the header is read, so a non-image leaves
                    // non-positive dimensions and the check below throws.
                    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(file.absolutePath, options)
                    check(options.outWidth > 0 && options.outHeight > 0)
                    ImageFileUtils.rotateByExif(file)
                    MediaResource.ResourceFactory.create(file.absolutePath, null)
                }.getOrElse {
                    file.delete()
                    null
                }
                if (image != null) {
                    images.add(image)
                }
            }
            images
        }
        // The user may have started a new draft while the copies were being made, so results for
        // an older version are deleted rather than shown.
        if (draftVersion != this@importAttachments.draftVersion) {
            withContext(Dispatchers.IO) {
                importedImages.forEach { it.localFile?.delete() }
            }
            return@launch
        }
        importedImages.firstOrNull()?.localPath?.let { openCropActivity(path = it) }
        // Recomputes the target count: with 3 targets and 2 imported, the toast appears.
        if (importedImages.size < uris.drop(if (sharedImageIgnore >= 0) sharedImageIgnore else 0).size) {
            ToastUtils.showToast(this@importAttachments, getString(R.string.unsupported_image_format))
        }
    }
}

private const val BUFFER_SIZE = 8192
