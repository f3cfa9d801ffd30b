/*
 * The analytics context of a result restored from history: a feature task of the result's AI
 * designer function, keyed by the message the result came from (as other feature tasks are keyed
 * by their request message).
 */
package restore

import app.chat.support.ThinkingInteractionContext
import app.chat.support.featureTaskContext
import app.ui.callbacks.AidResultContent

fun AidResultContent.toRestoredChatState(): ThinkingInteractionContext =
    featureTaskContext(sourceMessageId, aidFunc.key, null)
