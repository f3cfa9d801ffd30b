/*
 * A functional interface, so callers can pass a lambda that reports an event with its turn time
 * span.
 */
package aid.resultchat

import app.chat.generate.TrackParams

internal fun interface TrackReporter {

    /**
     * Reports a tracking event for the given parameters and time span.
     */
    fun report(
        trackParams: TrackParams,
        trackTurnStartTime: Long,
        trackTurnEndTime: Long,
        event: String,
        params: String?,
    )
}
