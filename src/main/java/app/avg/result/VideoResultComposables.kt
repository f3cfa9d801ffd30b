/*
 * The body of the video result screen (VideoResultActivity.VideoOverlay): the generated video,
 * fitted to the width at the player's aspect ratio once the player reports one, and below it the
 * like, dislike and report buttons. A dislike shows as the rating false, otherwise the like state
 * (null when neither was tapped) is the rating.
 */
@file:JvmName("VideoResultComposables")

package app.avg.result

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import video.VideoPlayerController
import video.showVideoPlayer

@Composable
fun VideoResultContent(
    hasVideo: Boolean,
    displayScale: Float,
    controller: VideoPlayerController,
    liked: Boolean?,
    disliked: Boolean,
    onBad: () -> Unit,
    onGood: () -> Unit,
    onReport: () -> Unit,
    videoPath: String,
) {
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Until the player knows the video's ratio (displayScale 0) the player still loads the
            // file at the full width, so that it can report the ratio.
            showVideoPlayer(
                modifier = if (hasVideo) Modifier.fillMaxWidth().aspectRatio(displayScale) else Modifier.fillMaxWidth(),
                controller = controller,
                videoPath = videoPath,
            )
        }
        feedbackRow(
            modifier = Modifier.padding(vertical = 16.dp),
            isExpanded = false,
            isShowShare = false,
            badgeCount = if (disliked) false else liked,
            isBadgeVisible = false,
            onBad = onBad,
            onGood = onGood,
            onReport = onReport,
        )
    }
}
