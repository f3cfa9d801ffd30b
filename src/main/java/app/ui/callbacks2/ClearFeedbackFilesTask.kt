/*
 * Deletes the direct children of a feedback folder. The folder sits under external app storage
 * when it is mounted, and under internal files otherwise.
 */
package app.ui.callbacks2

import android.os.Environment
import com.lansalix.ai.chat.ui.activity.SplashActivity
import java.io.File

class ClearFeedbackFilesTask(private val activity: SplashActivity) {
    fun run() {
        val base = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            // Internal files are also used when getExternalFilesDir returns null, even though
            // storage reports mounted.
            activity.getExternalFilesDir(null) ?: activity.getFilesDir()
        else
            activity.getFilesDir()
        val feedbackDir = File(base, "feedback")
        // listFiles gives null when the folder is missing, so the task then ends quietly.
        val children = feedbackDir.listFiles() ?: return
        for (file in children) {
            file.delete()
        }
    }
}
