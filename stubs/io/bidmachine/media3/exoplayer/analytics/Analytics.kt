/*
 * Stand-ins for the analytics classes of BidMachine's copy of media3 (io.bidmachine:ads, not served
 * here), under the minified names the app's merged callbacks call in cases that never run. The
 * members do nothing.
 */
package io.bidmachine.media3.exoplayer.analytics

import io.bidmachine.media3.common.Format
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation

class PlayerId

interface AnalyticsListener {
    class EventTime
}

class DefaultAnalyticsCollector {
    companion object {
        @JvmStatic
        fun f(eventTime: AnalyticsListener.EventTime?, format: Format?, evaluation: DecoderReuseEvaluation?, listener: AnalyticsListener?) {
        }
    }
}
