/*
 * Captures how one chat execution is shown: its phase, the question and answer snapshots, the text
 * received versus shown, and the stable units. The predicates compare displayedUnitCount with
 * stableUnits, and buildMessage folds these into the answer snapshot the UI renders.
 */
package aid.resultchat

import chat.result.ChatSnapshot
import chat.result.GenerationStatus
import content.catalog.MediaResource

data class AidResultChatPresentation(
    val executionId: String,
    val phase: ExecutionContext,
    val question: ChatSnapshot?,
    val answer: ChatSnapshot?,
    val replacedAnswerId: String?,
    val receivedContent: String,
    val displayedContent: String,
    val stableContent: String,
    val pendingProtocolTail: String,
    val stableUnits: List<MessageContent>,
    val displayedUnitCount: Int,
    val terminalPhase: ExecutionContext?,
    val isInterrupted: Boolean,
    val hasObservedPersistedFinalAnswer: Boolean
) {
    fun hasUndisplayedUnits(): Boolean {
        return this.displayedUnitCount < this.stableUnits.size
    }

    fun isStreamingText(): Boolean {
        // Text counts as streaming only once something is shown and the phase is STREAMING or
        // units remain unrevealed, and never after an interruption.
        return !this.isInterrupted && this.displayedContent.length > 0 && (this.phase == ExecutionContext.STREAMING || hasUndisplayedUnits())
    }

    fun isRevealingUnits(): Boolean {
        return !this.isInterrupted && hasUndisplayedUnits()
    }

    public fun buildMessage(): ChatSnapshot? {
        val snapshot = this.answer ?: return null

        // Undisplayed units keep the status STREAMING, and so do the committing phases. Otherwise
        // a FAILED terminal phase gives ERROR and anything else keeps the snapshot's own status.
        val state = if (hasUndisplayedUnits()) {
            GenerationStatus.STREAMING
        } else {
            when (phase) {
                ExecutionContext.COMMITTING, ExecutionContext.PENDING_COMMIT -> GenerationStatus.STREAMING
                else -> if (this.terminalPhase == ExecutionContext.SUCCESS) snapshot.state else if (this.terminalPhase == ExecutionContext.FAILED) GenerationStatus.ERROR else snapshot.state
            }
        }

        val s = snapshot.imageReference.remoteUrl
        var entry = snapshot.imageReference
        if (s != null) {
            // For example, with the image at unit index 2 and displayedUnitCount 2, 2 <= 2 clears
            // the image, and at a count of 3 it shows.
            val index = this.stableUnits.indexOfFirst { m ->
                m is MessageContent.Image && m.url == s
            }
            // Hide the image until the unit that carries it has been displayed.
            if (index != -1 && this.displayedUnitCount <= index) {
                entry = MediaResource(null, null)
            }
        }
        return snapshot.copy(
            content = this.displayedContent,
            imageReference = entry,
            state = state
        )
    }
}
