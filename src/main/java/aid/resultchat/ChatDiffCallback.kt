/*
 * Tells DiffUtil how chat list entries compare. Identity is role plus snapshotId, and content
 * equality depends on resolveDisplayState. In state 2, a ChatUpdatePayload flags which aspects
 * changed so the bound view can update part of itself. The companion helpers supply the guide text
 * and the last-answer flag that both comparisons use.
 */
package aid.resultchat

import androidx.recyclerview.widget.DiffUtil
import chat.result.MessageRole

class ChatDiffCallback : DiffUtil.ItemCallback<AidResultChatListItem>() {

    companion object {
        /**
         * Returns initialGuide only for an INITIAL snapshot with empty content, and an empty
         * string otherwise. A guide change therefore counts only while the guide would be the text
         * shown.
         */
        private fun getDisplayContent(item: AidResultChatListItem): String {
            return item.initialGuide.takeIf {
                item.snapshot.role == MessageRole.INITIAL && item.snapshot.content.isEmpty()
            } ?: ""
        }

        private fun isAnswerItem(item: AidResultChatListItem): Boolean {
            return item.isLastMessage && item.snapshot.role == MessageRole.ANSWER
        }
    }

    override fun areItemsTheSame(
        oldItem: AidResultChatListItem,
        newItem: AidResultChatListItem,
    ): Boolean {
        // Two entries with the same snapshotId but different roles count as different items.
        return oldItem.snapshot.role == newItem.snapshot.role
            && oldItem.snapshot.snapshotId == newItem.snapshot.snapshotId
    }

    override fun areContentsTheSame(
        oldItem: AidResultChatListItem,
        newItem: AidResultChatListItem,
    ): Boolean {
        val oldGen = oldItem.isGenerating
        val newGen = newItem.isGenerating
        // A different snapshot or display state always means a content change. Only when both
        // match does the state-specific check run; for example, state 1 then compares only the
        // isGenerating flags.
        if (oldItem.snapshot != newItem.snapshot) return false
        if (oldItem.resolveDisplayState() != newItem.resolveDisplayState()) return false
        return when (oldItem.resolveDisplayState()) {
            1 -> oldGen == newGen

            2 -> {
                getDisplayContent(oldItem) == getDisplayContent(newItem) &&
                    oldGen == newGen &&
                    isAnswerItem(oldItem) == isAnswerItem(newItem)
            }

            else -> true
        }
    }

    override fun getChangePayload(
        oldItem: AidResultChatListItem,
        newItem: AidResultChatListItem,
    ): Any? {
        val oldSnapshot = oldItem.snapshot
        val newSnapshot = newItem.snapshot
        // A payload is built only when both sides are in state 2. Returning null makes
        // RecyclerView rebind the whole item.
        if (oldItem.resolveDisplayState() != 2 ||
            newItem.resolveDisplayState() != 2
        ) {
            return null
        }

        // Content is compared with the feedback fields reset, so feedback alone is not a content change
        val contentChanged = oldSnapshot.copy(good = null, reported = false) !=
            newSnapshot.copy(good = null, reported = false) ||
            getDisplayContent(oldItem) != getDisplayContent(newItem)
        val feedbackChanged = oldSnapshot.good != newSnapshot.good ||
            oldSnapshot.reported != newSnapshot.reported
        val generatingChanged = oldItem.isGenerating != newItem.isGenerating
        val positionChanged = isAnswerItem(oldItem) != isAnswerItem(newItem)

        return if (contentChanged || feedbackChanged || generatingChanged || positionChanged) {
            ChatUpdatePayload(
                contentChanged = contentChanged,
                feedbackChanged = feedbackChanged,
                generatingChanged = generatingChanged,
                positionChanged = positionChanged
            )
        } else {
            null
        }
    }
}
