/*
 * The presentation as StartPresentationQueueLambda reveals it: pendingIndex is the number of units
 * shown (the stable frontier), progress the text shown so far; units past the frontier are still
 * to be shown while isPendingVisible.
 */
package aid.resultchat

internal val AidResultChatPresentation.pendingIndex: Int
    get() = stableCount

internal val AidResultChatPresentation.progress: String
    get() = units.take(stableCount).joinToString(separator = "") { it.content }

internal val AidResultChatPresentation.isPendingVisible: Boolean
    get() = stableCount < units.size

/** One more unit shown: the frontier moves to pendingIndex and the rest stays pending. */
internal fun AidResultChatPresentation.copy(progress: String, pendingIndex: Int): AidResultChatPresentation =
    copy(
        stableCount = pendingIndex,
        pendingText = units.drop(pendingIndex).joinToString(separator = "") { it.content },
    )
