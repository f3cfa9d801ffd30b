/*
 * Downloads the image at imagePath to a file on the IO dispatcher, then opens the system chooser
 * to send it as an image stream. If no file or URI is obtained, a toast is shown and nothing is
 * shared.
 */
package aid.resultchat

import android.content.Intent
import imageutil.ImageUtils
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity
import java.io.File
import app.chat.support.ToastUtils
import app.chat.support.getFileUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareChatImageJob(
    private val activity: AidResultChatActivity,
    private val imagePath: String,
) {
    private class ShareImageFileLoader(
        private val activity: AidResultChatActivity,
        private val imagePath: String,
    ) {
        suspend fun loadFile(): File? =
            ImageUtils.downloadFile(activity, "design_chat_share", imagePath)
    }

    suspend fun shareChatImage() {
        val file = withContext(Dispatchers.IO) {
            ShareImageFileLoader(activity, imagePath).loadFile()
        }
        // A null file and a null URI both end in the toast below.
        val uri = file?.getFileUri()
        if (uri == null) {
            ToastUtils.showToast(activity, activity.getString(R.string.cant_open_the_image))
            return
        }

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the receiving app open the stream URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The chooser makes the app picker appear instead of a default handler.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }
}
