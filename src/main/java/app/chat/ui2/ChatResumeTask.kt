/*
 * Runs one of two ChatFragment actions, chosen by the type code. Code 0 handles a resume: it calls
 * the fragment's resume handling, records "onResume" in its debug log and regenerates the answer.
 * Any other code seeds an attachment chat that has no items yet with two items: a link item built
 * from the upload response, then a guide item whose text depends on the chat type. When any of the
 * three conditions fails, that branch does nothing.
 */
package app.chat.ui2

import app.chat.ui.ChatItem
import app.chat.ui.ChatType
import app.chat.ui.MessageType
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatResumeTask(
    private val fragment: ChatFragment,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                fragment.handleResume()
                fragment.debugLog.add("onResume")
                fragment.regenerateAnswer()
            }
            else -> {
                // An empty chat starts with the uploaded link followed by a guide message
                if (fragment.isAttachmentType()
                    && fragment.chatAdapter.items.isEmpty()
                    && fragment.context != null
                ) {
                    // A null upload-response title or URL becomes an empty string, and the URL
                    // serves as the thumbnail; the conversation id may stay null.
                    fragment.chatAdapter.addItemWithDefaults(
                        ChatItem(
                            answer = GetAnswerResponse(
                                linkTitle = fragment.uploadLinkResponse?.linkTitle.orEmpty(),
                                conversationId = fragment.uploadLinkResponse?.conversationId,
                                linkThumbnail = fragment.uploadLinkResponse?.linkUrl.orEmpty()
                            ),
                            messageType = MessageType.TYPE_LINK,
                            chatType = fragment.chatType
                        )
                    )
                    // Fragment.getString needs an attached context, which the context check above
                    // ensures before this call.
                    fragment.chatAdapter.addItemWithDefaults(
                        ChatItem(
                            answer = GetAnswerResponse(
                                linkTitle = fragment.getString(
                                    when (fragment.chatType) {
                                        // File and Photo get their own start text; every other
                                        // chat type falls back to the website text.
                                        ChatType.File -> R.string.start_chat_with_file
                                        ChatType.Photo -> R.string.start_chat_with_photo
                                        else -> R.string.start_chat_with_website
                                    }
                                ),
                                conversationId = fragment.uploadLinkResponse?.conversationId
                            ),
                            messageType = MessageType.TYPE_LINK_GUIDE,
                            chatType = fragment.chatType
                        )
                    )
                }
            }
        }
    }
}
