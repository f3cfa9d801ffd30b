/*
 * Opens the system picker for the feedback screen's attachments when the add-photo tile is
 * tapped (c). Several images or videos may be picked; FeedbackActivity.onActivityResult takes
 * them under request code 101 and inserts them before the add-photo tile.
 */
package app.ui.callbacks2

import android.content.Intent
import com.lansalix.ai.chat.ui.activity.FeedbackActivity

class MediaCallback(val activity: FeedbackActivity) {
    fun c() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        // With no app to handle the picker the tap does nothing.
        runCatching { activity.startActivityForResult(intent, 101) }
    }
}
