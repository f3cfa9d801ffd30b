/*
 * AssistantUtils under the name the history restore (HistoryChatDataContinuation) and the chat
 * guide (ChatGuideRunnable, from Java) call it by.
 */
package app.adapter

import android.content.res.Resources

object ExploreUtils {

    @JvmStatic
    fun resolveEntry(value: Assistant): Assistant = AssistantUtils.resolveEntry(value)

    /**
     * The guide text the chat opens with for [assistant]; null when it has none, and the caller
     * then shows chat_ai_guide (ChatFragment reads the same label through getLabelOrNull).
     */
    @JvmStatic
    fun getGuideText(assistant: Assistant, resources: Resources): String? =
        AssistantUtils.getLabelOrNull(assistant, resources)
}
