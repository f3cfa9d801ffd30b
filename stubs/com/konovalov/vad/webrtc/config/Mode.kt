/*
 * Stand-in for android-vad's WebRTC detection modes (see VadWebRTC), from the least to the most
 * aggressive.
 */
package com.konovalov.vad.webrtc.config

enum class Mode(val value: Int) {
    NORMAL(0),
    LOW_BITRATE(1),
    AGGRESSIVE(2),
    VERY_AGGRESSIVE(3),
}
