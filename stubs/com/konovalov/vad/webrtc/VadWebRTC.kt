/*
 * Stand-in for the WebRTC voice activity detector of android-vad (com.konovalov.vad.webrtc), which
 * no registry here serves and whose detector is a native library built for devices only. Without
 * the native detector, a frame counts as voiced when its loudness (RMS of the 16-bit samples) passes
 * a threshold that rises with the mode; speech starts after speechDurationMs of voiced frames and
 * ends after silenceDurationMs of unvoiced ones. Only the members the app calls are here.
 */
package com.konovalov.vad.webrtc

import com.konovalov.vad.webrtc.config.FrameSize
import com.konovalov.vad.webrtc.config.Mode
import com.konovalov.vad.webrtc.config.SampleRate
import java.io.Closeable

class VadWebRTC(
    private val sampleRate: SampleRate,
    val frameSize: FrameSize,
    private val mode: Mode,
    private val speechDurationMs: Int,
    val silenceDurationMs: Int,
) : Closeable {
    private var speaking = false
    private var voicedMs = 0
    private var silentMs = 0

    fun isSpeech(audioData: ShortArray): Boolean {
        val threshold = 500.0 + 350.0 * mode.value
        val frameMs = frameSize.value * 1000 / sampleRate.value
        var start = 0
        while (start < audioData.size) {
            val end = minOf(start + frameSize.value, audioData.size)
            var sum = 0.0
            for (i in start until end) sum += audioData[i].toDouble() * audioData[i]
            if (Math.sqrt(sum / (end - start)) > threshold) {
                voicedMs += frameMs; silentMs = 0
                if (voicedMs >= speechDurationMs) speaking = true
            } else {
                silentMs += frameMs; voicedMs = 0
                if (silentMs >= silenceDurationMs) speaking = false
            }
            start = end
        }
        return speaking
    }

    override fun close() {
    }
}
