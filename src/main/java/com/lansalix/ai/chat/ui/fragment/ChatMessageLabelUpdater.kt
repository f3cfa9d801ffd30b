/*
 * Given a chat message item, stores it as the fragment's chatSession. It then sets textLabel8 to
 * the item's emoji followed by the name string that helpConfig resolves from the item's nameRes.
 */
package com.lansalix.ai.chat.ui.fragment

import app.chat.ui.ChatMessageItem
import app.chat.ui.ToneAdapter
import kotlin.jvm.internal.Lambda
import ui.HelpDialogConfig

class ChatMessageLabelUpdater(private val fragment: ChatFragment, private val helpConfig: HelpDialogConfig) : Lambda<Unit>(1), kotlin.jvm.functions.Function1<ChatMessageItem, Unit> {
    override fun invoke(item: ChatMessageItem) {
        fragment.chatSession = item
        fragment.binding.textLabel8.text = ToneAdapter.ToneUtils.emojiFor(item) + helpConfig.getString(item.nameRes)
    }
}
