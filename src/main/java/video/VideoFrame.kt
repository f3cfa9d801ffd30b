/*
 * Shows the first frame of a local video as a cropped image, decoding it on the IO dispatcher. If
 * decoding fails, it shows the given fallback instead. The image reports loading while no value
 * has been produced yet.
 */
package video

import android.media.MediaMetadataRetriever
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.compose.SubcomposeImage

@Composable
fun showVideoFrame(
    videoPath: String,
    fallback: String?,
    modifier: Modifier,
    m5NavigateUp: ((Any?) -> Unit)?,
    m5CosplayFragmentArgs: ((Any?) -> Unit)?
) {
    // The state starts as null and restarts when videoPath or fallback changes. The constant 0L
    // key never triggers a restart.
    val frame by produceState<Any?>(null, videoPath, fallback, 0L) {
        val bitmap = withContext(Dispatchers.IO) {
            val reader = MediaMetadataRetriever()
            try {
                // 只读取第一帧。
                reader.setDataSource(videoPath)
                reader.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST)
            } catch (e: Exception) {
                null
            } finally {
                // Release is wrapped so that an error from it neither replaces the decoded frame
                // nor escapes the coroutine.
                runCatching { reader.release() }
            }
        }
        // When both the frame and the fallback are null, the value stays null and isLoading
        // remains true.
        value = (bitmap ?: fallback)
    }
    SubcomposeImage(
        frame,
        modifier,
        contentScale = ContentScale.Crop,
        isLoading = frame == null,
        m5NavigateUp = { m5NavigateUp?.invoke(it) },
        m5CosplayFragmentArgs = { m5CosplayFragmentArgs?.invoke(it) }
    )
}
