/*
 * Decodes the Base64 audio that comes paired with an answer and plays it through the shared
 * ExoPlayerHolder player. ByteArrayDataSourceFactory serves the bytes from memory, and the media
 * item carries a fixed URI and the audio/mpeg MIME type.
 */
package app.voice

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory
import app.chat.support.ByteArrayDataSourceFactory
import app.chat.support.ExoPlayerHolder
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.voice.VoiceChatActivity
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecodeAndPlayAudio(
    val audioResponse: Pair<GetAnswerResponse, String>,
    val activity: VoiceChatActivity
) {
    suspend fun decodeAndPlay() {
        // Decoding runs on the caller's dispatcher. Invalid Base64 makes the decoder throw
        // IllegalArgumentException, which leaves this method before any player work.
        val audioData = Base64.getDecoder().decode(audioResponse.second)

        if (audioData != null) {
            // Player initialization, source setup and playback control all happen inside this
            // Main-thread block.
            withContext(Dispatchers.Main) {
                // 初始化并配置 ExoPlayer
                ExoPlayerHolder.initPlayer(activity.selfActivity)
                val dataSourceFactory = ByteArrayDataSourceFactory(audioData)

                // 创建媒体源并添加到播放器
                val extractorsFactory = DefaultExtractorsFactory()
                val progressiveFactory = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                val loadErrorPolicy = DefaultLoadErrorHandlingPolicy()
                val clippingBuilder = MediaItem.ClippingConfiguration.Builder()
                val liveBuilder = MediaItem.LiveConfiguration.Builder()
                val uri = Uri.parse("memory://audio")
                val mediaItem = MediaItem.Builder()
                    .setMediaId("").setClippingConfiguration(clippingBuilder.build())
                    .setUri(uri).setMimeType("audio/mpeg").setLiveConfiguration(liveBuilder.build())
                    .setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(MediaItem.RequestMetadata.EMPTY)
                    .build()
                val localConfiguration = mediaItem.localConfiguration
                // checkNotNull throws IllegalStateException if either value is null, so no source
                // reaches the player.
                checkNotNull(localConfiguration)
                checkNotNull(mediaItem.localConfiguration)

                val mediaSource = progressiveFactory
                    .setLoadErrorHandlingPolicy(loadErrorPolicy)
                    .setContinueLoadingCheckIntervalBytes(1024 * 1024)
                    .createMediaSource(mediaItem)
                // When ExoPlayerHolder.player is null, the safe call skips this whole block and
                // nothing is played.
                ExoPlayerHolder.player?.apply {
                    val sources = listOf(mediaSource)
                    setMediaSources(sources)
                    prepare()
                    setPlaybackParameters(PlaybackParameters(1f))
                    play()
                }
            }
        }
    }
}
