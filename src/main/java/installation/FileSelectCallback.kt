/*
 * Receives the document a picker returned. Kind 2 is the PDF upload sheet's picker
 * (PDFUploadBottomDialog.filePickerLauncher): the Uri is copied to a local file by
 * DocumentImporter and, when that file exists, handed to the sheet's handleSelectedFile, which
 * checks its type and size itself. No pick, a detached sheet or a file that cannot be read ends
 * quietly, as in the chat scene's picker (FilePickCallback).
 */
package installation

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.dialog.bottom.PDFUploadBottomDialog
import documents.DocumentImporter

class FileSelectCallback(private val target: Any, private val kind: Int) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        when (kind) {
            2 -> {
                val dialog = target as PDFUploadBottomDialog
                val context = dialog.context ?: return
                try {
                    val file = DocumentImporter.getOrCopyDocument(context, uri)
                    if (file.exists()) {
                        dialog.handleSelectedFile(file)
                    }
                } catch (e: Exception) {
                    // a document that cannot be read is ignored
                }
            }
        }
    }
}
