/*
 * Handles a throttled tap on the chat send button by updating the fragment's send flags and
 * logging the tap. It then resets the input UI and hands the question to one of three send paths:
 * Grok, Mini GPT, or the fragment's own image or text send.
 */
package app.chat.ui2

import android.os.Bundle
import android.view.View
import app.chat.support.ThrottledClickListener
import app.chat.support.logAnalyticsEvent
import app.chat.ui.ModelType
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class SendButtonClickListener(val chatFragment: ChatFragment) :
    ThrottledClickListener(throttleInterval = 1000) {
    override fun onThrottledClick() {
        with(chatFragment) {
            if (chatSettings.isStreamMode()) {
                chatStreamMode = true
            }
            isAiSearchEnabled = true
            val bundle = Bundle()
            // The type is "auto" when a pending message triggered the send; the flag is then
            // cleared below, so a later tap logs "manual".
            bundle.putString("type", if (hasPendingMessage) "auto" else "manual")
            bundle.putString("status", if (isListening) "member" else "free")
            logAnalyticsEvent(bundle, "ac_chatai_sendbtn_click")
            hasPendingMessage = false
            resetMagneticButton(false)
            if (chatType != ModelType.TYPE_AAG) {
                setSendButtonIcon(false)
            }
            if (chatType != ModelType.TYPE_AAG) {
                // An expanded input is collapsed back to 4 lines before sending; AAG chats skip
                // this step.
                val chatLayout = binding.chatLayout
                if (chatLayout.isExpanded) {
                    chatLayout.isExpanded = false
                    chatLayout.inputView.maxLines = 4
                    chatLayout.refreshLayout()
                    chatLayout.post(androidx.room.a_2(chatLayout, 18))
                }
            }
            binding.headerPanel.visibility = View.GONE
            isCanceled = false
            // && binds tighter than ||. For example, with chatType Grok and a cached question,
            // this branch runs even when there is no Grok conversation id.
            if (chatAdapter.getConversationId(ModelType.TYPE_GROK) != null && chatAdapter.hasImageItem || cachedQuestion != null && chatType == ModelType.TYPE_GROK) {
                setCurrentModel(ModelType.TYPE_GROK)
                sendQuestionWithModel(chatType)
            } else if ((chatAdapter.getConversationId(ModelType.TYPE_MINI_GPT) != null || cachedQuestion != null) && chatType != ModelType.TYPE_AAG) {
                isCanceled = true
                setCurrentModel(ModelType.TYPE_MINI_GPT)
                sendQuestionWithModel(chatType)
            } else {
                // A pending scanned image is sent in place of any typed text.
                if (pendingImagePath.isNullOrEmpty().not()) {
                    sendScannedImage()
                } else {
                    // The question text comes from the draft for AAG, otherwise from a non-empty
                    // currentTitle, and otherwise from the input field.
                    val questionText = if (chatType == ModelType.TYPE_AAG) {
                        draftText.orEmpty()
                    } else if (currentTitle.isNotEmpty()) {
                        currentTitle
                    } else {
                        binding.inputField.text.toString()
                    }
                    // The title is cleared so that it is used for one send only.
                    currentTitle = ""
                    val messageId =
                        if (chatType == ModelType.TYPE_AAG && ChatFragment.styleId == 40) {
                            chatFragment.messageId
                        } else {
                            null
                        }
                    hideKeyboard()
                    debugLog.add("ivSendClick")
                    chatFragment.sendQuestion(questionText, messageId)
                }
            }
        }
    }
}
