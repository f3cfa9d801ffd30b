/*
 * Keeps a smoothed audio level that the first value from either method seeds. updateBackgroundLevel smooths
 * asymmetrically, and warmUp blends faster but only for its first 30 calls.
 */
package app.voice

import com.konovalov.vad.webrtc.VadWebRTC
import java.util.ArrayDeque

class SpeechDetector(
    val vad: VadWebRTC,
    val frameSize: Int,
) {
    var backgroundLevel: Double = -90.0
    var calibrated = false
    var consecutiveSpeechFrames: Int = 0
    var speechFrames: Int = 0

    var warmupCount = 0
    private val warmupFrames = 30

    val speechHistory = ArrayDeque<Boolean>(20)

    fun updateBackgroundLevel(freshLevel: Double) {
        if (!calibrated) {
            backgroundLevel = freshLevel
            calibrated = true
        } else {
            // Rising levels are followed faster than falling ones
            val alpha = if (freshLevel > backgroundLevel) 0.12 else 0.04
            // For example, with level -60 and fresh value -40, alpha is 0.12, giving -57.6.
            backgroundLevel = alpha * freshLevel + (1 - alpha) * backgroundLevel
        }
    }

    fun warmUp(freshLevel: Double) {
        if (warmupCount < warmupFrames) {
            warmupCount++
            if (!calibrated) {
                backgroundLevel = freshLevel
                calibrated = true
            } else {
                backgroundLevel = 0.2 * freshLevel + 0.8 * backgroundLevel
            }
        }
    }
}
