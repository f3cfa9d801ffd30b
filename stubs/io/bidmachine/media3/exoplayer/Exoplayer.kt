/*
 * Stand-ins for classes of BidMachine's copy of media3 (io.bidmachine:ads, not served here), under
 * the minified names the app's merged callbacks call in cases that never run, as no BidMachine
 * player exists here. The members do nothing.
 */
package io.bidmachine.media3.exoplayer

import io.bidmachine.media3.common.DeviceInfo
import io.bidmachine.media3.common.Player

class DecoderReuseEvaluation

class ExoPlayerImplInternal {
    class PlaybackInfoUpdate
}

class x_2 {
    class c_2 {
        companion object {
            @JvmStatic
            fun g(deviceInfo: DeviceInfo?, listener: Player.Listener?) {
            }

            @JvmStatic
            fun e(listeners: List<*>?, listener: Player.Listener?) {
            }
        }
    }

    companion object {
        @JvmStatic
        fun t(player: x_2?, update: ExoPlayerImplInternal.PlaybackInfoUpdate?) {
        }
    }
}
