/*
 * Saves AID reference images with the context of the holder it is given; a target that is no
 * context holder fails the save.
 */
package aid.resultchat

import app.chat.support.CachedFileLoader
import java.io.File
import com.lansalix.ai.chat.ui.image.resultchat.ReferenceImageHost

/** Saves AID reference images; the camera session callback R8 merged in is CaptureSessionOpenCallback. */
class CaptureSessionCallback(
    private val target: Any,
) {

    /** suspend 保存 AID 参考图到本地。 */
    suspend fun saveReferenceImage(path: String): Any? {
        val ready = true
        if (!ready) {
            return null
        }
        // The cast throws ClassCastException when target is not a ContextHolder.
        val holder = target as ReferenceImageHost.Saver.ContextHolder
        val context = holder.context
        // Loads the cached file for path under the "aid_reference" key with the holder's context.
        return CachedFileLoader.getCachedFile(context, "aid_reference", path, false) {}
    }

    /** Saves the AID reference image at url (downloads it) and gives the local file, or null. */
    suspend fun saveAidReference(url: String): File? = saveReferenceImage(url) as File?
}
