/*
 * Deletes one session's folder under aid_result in the store's root. It returns true when the
 * folder is gone or never existed, and false on any rejection or error. Every path is
 * canonicalized and compared, so the target must resolve to exactly aid_result/<name> before the
 * store's recursive delete runs.
 */
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultLocalImageStore
import java.io.File

class DeleteSessionFilesAction(
    private val fileName: String,
    private val store: AidResultLocalImageStore
) {
    suspend operator fun invoke(): Boolean {
        // Names that fail the store's session pattern are rejected before the file system is
        // touched.
        if (!AidResultLocalImageStore.SESSION_ID_PATTERN.matches(fileName)) {
            return false
        }
        val canonicalRootDir = try { store.rootDir.getCanonicalFile() } catch (e: Exception) { return false }
        val resultImagesRootDir = File(canonicalRootDir, "aid_result")
        val canonicalResultImagesRootDir = try { resultImagesRootDir.getCanonicalFile() } catch (e: Exception) { return false }
        // Refuse to work through symlinks or other redirections of the results folder.
        if (canonicalResultImagesRootDir != resultImagesRootDir.getAbsoluteFile()) {
            return false
        }
        val sessionDir = File(canonicalResultImagesRootDir, fileName)
        val canonicalSessionDir = try { sessionDir.getCanonicalFile() } catch (e: Exception) { return false }
        // The session folder must be a direct child of the results folder.
        if (canonicalSessionDir != File(canonicalResultImagesRootDir, fileName).getAbsoluteFile() || canonicalSessionDir.getParentFile() != canonicalResultImagesRootDir) {
            return false
        }
        return try {
            // A missing folder counts as success, while a non-directory at that path is left in
            // place and reported as failure.
            if (!canonicalSessionDir.exists()) true else if (canonicalSessionDir.isDirectory()) AidResultLocalImageStore.deleteRecursively(canonicalSessionDir) else false
        } catch (e: Exception) { false }
    }
}
