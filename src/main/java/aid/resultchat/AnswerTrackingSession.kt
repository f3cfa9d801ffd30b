/*
 * Reports the result of one answer request at most once through the failure reporter. After the
 * first call, report returns immediately.
 */
package aid.resultchat

import app.chat.generate.TrackParams

internal class AnswerTrackingSession(
    internal val trackParams: TrackParams,
    internal val startTime: Long,
    private val trackAnswerSuccessEvent: ChatEventListener,
    private val trackAnswerFailedEvent: TrackReporter,
) {
    var hasResponse = false
    var responseTime = 0L
    private var reported = false

    fun report(retCode: String, errMsg: String?) {
        if (reported) return
        reported = true
        // The end time is in whole seconds.
        val endTime = System.currentTimeMillis() / 1000
        trackAnswerFailedEvent.report(trackParams, endTime, responseTime, retCode, errMsg)
    }

    /** Whether the result of this answer request was reported (it is reported at most once). */
    var resultReported: Boolean
        get() = reported
        set(value) {
            reported = value
        }

    /** Where a successful result is reported. */
    val reporter: ChatEventListener
        get() = trackAnswerSuccessEvent

    /** Set once the first response of the task arrived. */
    var ended: Boolean
        get() = hasResponse
        set(value) {
            hasResponse = value
        }

    /** Whole seconds from the session start to the first response. */
    var startedAt: Long
        get() = responseTime
        set(value) {
            responseTime = value
        }
}
