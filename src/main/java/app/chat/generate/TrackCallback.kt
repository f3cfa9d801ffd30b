/*
 * Contract for a tracking sink whose report methods take an explicit session ID, which the
 * TrackUtils extensions take from the sessionId property.
 */
package app.chat.generate

interface TrackCallback {
    val sessionId: String
    
    fun reportEventDetail(model: TrackModel, duration: Long, detail : String, sessionId: String)
    
    fun reportPageView(model: TrackModel, sessionId: String)
    
    fun reportWithCategory(model: TrackModel, sessionId: String, detail: String)
    
    fun logMessage(message: String)

    fun onSessionRefresh(sessionId: String)
}
