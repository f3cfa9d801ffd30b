/*
 * Reports the result of one answer request at most once through the failure reporter. After the
 * first call, report returns immediately.
 */
package aid.resultchat

import app.chat.generate.TrackParams

internal class AnswerTrackingSession(
    internal val trackParams: TrackParams,
    private val startTime: Long,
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
}
