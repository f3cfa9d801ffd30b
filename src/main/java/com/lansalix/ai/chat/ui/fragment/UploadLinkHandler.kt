/*
 * Turns an upload-link result pair into a link message in the chat, and acts only for attachment
 * chats. It marks the fragment as waiting for a reply, keeps the response taken from the pair's
 * second element, and appends a TYPE_LINK item to the chat adapter.
 */
package com.lansalix.ai.chat.ui.fragment

import app.chat.ui.ChatAdapter2
import app.chat.ui.ChatItem
import chat.MessageType
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import kotlin.jvm.internal.Lambda

class UploadLinkHandler(private val fragment: ChatFragment) : Lambda<Unit>(1), Function1<Pair<*, *>, Unit> {
    override fun invoke(pair: Pair<*, *>) {
        if (fragment.isAttachmentType()) {
            fragment.isWaitingReply = true
            fragment.uploadLinkResponse = pair.second as UploadLinkResponse?
            val title = fragment.uploadLinkResponse?.linkTitle ?: ""
            val messageId = fragment.uploadLinkResponse?.conversationId
            val url = fragment.uploadLinkResponse?.linkUrl ?: ""
            val answerResponse = GetAnswerResponse(
                conversationId = messageId,
                linkTitle = title,
                linkUrl = url
            )
            val item = ChatItem(answerResponse, MessageType.TYPE_LINK, false, type = fragment.chatType)
            ChatAdapter2.addItemWithDefaults(fragment.chatAdapter, item, false, 6)
            // While input is disabled this step is skipped, so the chat type is not pushed to the
            // model in that case.
            if (fragment.inputState.isEnabled) {
                fragment.updateChatModel(fragment.chatType, false)
            }
        }
    }
}
