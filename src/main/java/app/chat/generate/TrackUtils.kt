/*
 * Extension helpers that forward tracking calls to a TrackCallback and fill in its own sessionId.
 */
package app.chat.generate

fun TrackCallback.reportEvent(model: TrackModel, duration: Long, detail: String) {
    reportEventDetail(model, duration, detail, sessionId)
}

fun TrackCallback.reportPage(model: TrackModel) {
    reportPageView(model, sessionId)
}

fun TrackCallback.refreshSession() {
    onSessionRefresh(sessionId)
}
