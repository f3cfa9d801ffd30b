/*
 * Status lines of a video download (start, result file, exception), written to the log.
 */
package app.avg

import android.util.Log

class VideoDownloadListener : (String) -> Unit {
    override fun invoke(status: String) {
        Log.d("AvgGenerateTask", status)
    }
}
