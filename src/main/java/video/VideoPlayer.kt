/*
 * Renders a video with a remaining-time badge in the top-right corner. It reads the controller's
 * state on each composition and routes the player's callbacks into the controller's update
 * methods. The box takes the video's aspect ratio once a positive one is known. The badge is drawn
 * with an effect until the source reports loaded.
 */
package video

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography
import app.theme.ColorPalette
import video.VideoPlayer
import app.ui.compose.drawWithEffect
import java.io.File
import java.util.Locale

@Composable
fun showVideoPlayer(
    modifier: Modifier,
    controller: VideoPlayerController,
    videoPath: String
) {
    val state = controller.state.state.value

    // leftDuration is in milliseconds, and integer division drops the fraction, so 1999 ms shows
    // as 00:01.
    val leftSeconds = state.leftDuration / 1000
    val durationText: String = if (leftSeconds <= 0) {
        "00:00"
    } else {
        // For example, 3725 s gives 1 hour, 2 minutes and 5 seconds and shows as 01:02:05, while
        // 125 s shows as 02:05.
        val seconds = (leftSeconds % 60).toInt()
        val minutes = ((leftSeconds / 60) % 60).toInt()
        val hours = ((leftSeconds / 60) / 60).toInt()

        if (hours > 0) {
            // The English locale keeps the digits ASCII whatever the device locale is.
            String.format(java.util.Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(java.util.Locale.ENGLISH, "%02d:%02d", minutes, seconds)
        }
    }

    Box(
        modifier = if (state.displayRatio > 0) modifier.aspectRatio(state.displayRatio) else modifier,
        propagateMinConstraints = false,
        contentAlignment = Alignment.TopStart,
    ) {
        val videoModifier =
            Modifier
                .fillMaxSize()
        VideoPlayer(
            controller.player,
            url = Uri.fromFile(File(videoPath)).toString(),
            modifier = videoModifier,
            playWhenReady = true,
            onSourcePrepared = controller::updateLoadState,
            onPlaybackPositionChanged = controller::updateDuration,
            onPluginEnding = controller::updateDisplayRatio
        )

        Text(
            text = durationText,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .drawWithEffect(state.loadState != true)
                .padding(10.dp)
                .background(color = ColorPalette.paletteColor06, shape = RectangleShape)
                .padding(horizontal = 6.dp, vertical = 4.dp),
            style = TextStyle(
                color = ColorPalette.paletteColor04,
                fontSize = 12.sp,
                fontFamily = AppTypography.poppinsMedium,
            ),
        )
    }
}
