/*
 * Stand-in for the WebRTC voice activity detector of android-vad (com.konovalov.vad.webrtc), which
 * no registry here serves and whose detector is a native library built for devices only. Without
 * the native detector no frame is judged to be speech: isSpeech answers false. Only the members
 * the app calls are here.
 */
package com.konovalov.vad.webrtc

import com.konovalov.vad.webrtc.config.FrameSize
import com.konovalov.vad.webrtc.config.Mode
import com.konovalov.vad.webrtc.config.SampleRate
import java.io.Closeable

class VadWebRTC(
    var sampleRate: SampleRate,
    var frameSize: FrameSize,
    var mode: Mode,
    var speechDurationMs: Int,
    var silenceDurationMs: Int,
) : Closeable {

    fun isSpeech(audioData: ShortArray): Boolean = false

    override fun close() {
    }
}
