/*
 * Keeps a smoothed audio level that the first value from either method seeds. smoothLevel smooths
 * asymmetrically, and warmupLevel blends faster but only for its first 30 calls.
 */
package app.voice

import com.konovalov.vad.webrtc.VadWebRTC
import java.util.ArrayDeque

class LevelSmoother(
    val vad: VadWebRTC,
    val sampleRate: Int,
) {
    var level: Double = -90.0
    var initialized = false
    var hangover: Int = 0
    var silenceFrames: Int = 0

    var warmupCount = 0
    private val warmupFrames = 30

    val history = ArrayDeque<Boolean>(20)

    fun smoothLevel(freshLevel: Double) {
        if (!initialized) {
            level = freshLevel
            initialized = true
        } else {
            // Rising levels are followed faster than falling ones
            val alpha = if (freshLevel > level) 0.12 else 0.04
            // For example, with level -60 and fresh value -40, alpha is 0.12, giving -57.6.
            level = alpha * freshLevel + (1 - alpha) * level
        }
    }

    fun warmupLevel(freshLevel: Double) {
        if (warmupCount < warmupFrames) {
            warmupCount++
            if (!initialized) {
                level = freshLevel
                initialized = true
            } else {
                level = 0.2 * freshLevel + 0.8 * level
            }
        }
    }
}
