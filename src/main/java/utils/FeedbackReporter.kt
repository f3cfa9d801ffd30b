/*
 * Reports a vote on a generated result (like or dislike) with the kind of result it was ("image",
 * "text", "video"), through the chat analytics tracker's result action, as the history screen
 * reports its votes.
 */
package utils

import app.chat.support.EventTracker
import app.chat.support.ThinkingInteractionContext

object FeedbackReporter {
    @JvmStatic
    fun report(context: ThinkingInteractionContext, action: String, resultKind: String) {
        EventTracker.reportEvent(context, action, resultKind)
    }
}
