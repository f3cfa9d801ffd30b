/*
 * Decides whether chat search may be used, based on the fragment's state and its launch arguments.
 */
package com.lansalix.ai.chat.ui.fragment

import com.lansalix.ai.chat.ui.adapter.ChatAssistant
import app.chat.ui.ModelType

class ChatSearchEnabledCheck(private val fragment: ChatFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        val isDefaultGpt3 =
            fragment.chatType == ModelType.TYPE_GPT_3 && ((fragment.arguments?.getParcelable<app.adapter.Assistant>(
                "key_assistant"
            )?.titleRes ?: -1) == -1)
        val uploadLink = fragment.arguments?.getInt("upload_link_type", -1) == null ||
            fragment.arguments?.getInt("upload_link_type", -1) == -1
        val mathFlag = fragment.arguments?.getBoolean("key_is_math", false) != true
        // Search is off if it is blocked. It is also off when there is no scene and the chat is
        // not plain GPT-3, meaning no assistant title, an upload type of -1 or absent, and no math
        // flag. For example, GPT-3 with no assistant and no flags gives true.
        val chatSearchDisabled =
            fragment.isSearchBlocked() || (!(isDefaultGpt3 && uploadLink && mathFlag) && !fragment.hasScene())
        if (chatSearchDisabled) return false
        return true
    }
}
