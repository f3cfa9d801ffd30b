/*
 * Decodes the Base64 audio that comes paired with an answer and plays it through the shared
 * ExoPlayerHolder player. ByteArrayDataSourceFactory serves the bytes from memory, and the media
 * item carries a fixed URI and the audio/mpeg MIME type.
 */
package app.voice

import android.net.Uri
import app.chat.support.ByteArrayDataSourceFactory
import app.chat.support.ExoPlayerHolder
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.voice.VoiceChatActivity
import java.util.Base64
import java.util.Collections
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
                val extractorsFactory = l7.l_2()
                val progressiveFactory = f7.k0_2(extractorsFactory)
                val loadErrorPolicy = i7.g_2()
                val clippingBuilder = p6.q_2.a_2.a_3()
                val liveBuilder = p6.q_2.d_2.a_2()
                val uri = Uri.parse("memory://audio")
                val localConfiguration = if (uri != null) {
                    p6.q_2.e_2(uri, "audio/mpeg", null, Collections.emptyList(), pi.j0_2.e, -9223372036854775807L)
                } else {
                    null
                }
                val mediaItem = p6.q_2(
                    "", p6.q_2.b_2(clippingBuilder), localConfiguration,
                    p6.q_2.d_2(liveBuilder), p6.s_2.y, p6.q_2.f_2.a
                )
                // checkNotNull throws IllegalStateException if either value is null, so no source
                // reaches the player.
                checkNotNull(localConfiguration)
                checkNotNull(mediaItem.b)

                val mediaSource = f7.j0_2(
                    mediaItem,
                    dataSourceFactory,
                    progressiveFactory,
                    b7.e_2.a,
                    loadErrorPolicy,
                    1024 * 1024
                )
                // When ExoPlayerHolder.player is null, the safe call skips this whole block and
                // nothing is played.
                ExoPlayerHolder.player?.apply {
                    z0()
                    val sources = listOf(mediaSource)
                    z0()
                    q0(sources)
                    a()
                    e(p6.x_2())
                    N()
                }
            }
        }
    }
}
