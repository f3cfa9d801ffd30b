/*
 * Handles three kinds of click in the chat screen, choosing the action by a flag fixed when the
 * listener is built. Flag 0 exits, flag 1 resumes a stopped answer, and any other value switches
 * the chat to TYPE_GPT_3. Every branch reads and changes state held on the ChatFragment, such as
 * its locks, adapter, bindings and flags.
 */
package app.chat.ui2

import android.os.Bundle
import android.view.View
import app.chat.support.logAnalyticsEvent
import app.chat.support.MediaPlayerHolder
import app.chat.ui.ModelType
import app.remoteconfig.RemoteConfigDefaults
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatFragmentClickListener(
    private val fragment: ChatFragment,
    private val flag: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = fragment
        when (flag) {
            0 -> {
                logAnalyticsEvent(null, "ac_chatai_exit_click")
                // In an AAG chat where the user has not sent anything yet, exit starts a new chat
                // instead of leaving the screen.
                if (fragment.chatType == ModelType.TYPE_AAG && !fragment.chatAdapter.hasUserMessages()) {
                    fragment.onNewChatClicked()
                } else if (!fragment.isPaused2 && !(fragment.isAnswering && fragment.chatType != ModelType.TYPE_AAG) && !fragment.isRecordingActive) {
                    // This point is reached only when the fragment is not paused, not recording,
                    // and not streaming an answer in a non-AAG chat. The activity finishes at once
                    // if history is saved or no answer has loaded; otherwise a dialog asks before
                    // leaving.
                    if (fragment.chatAdapter.isHistorySaved() || !fragment.hasAnswerLoaded()) {
                        fragment.speechController.hideKeyboard(fragment.binding.inputField)
                        (fragment.activity as? ChatActivity)?.finish()
                    } else {
                        fragment.showBackToHomeDialog()
                    }
                }
            }

            1 -> {
                logAnalyticsEvent(Bundle().apply {
                    putString("status", "continue")
                }, "ac_chatai_play_click")
                fragment.canRetry = false

                // Wakes every thread waiting on streamLock before the main lock is taken.
                synchronized(fragment.streamLock) { fragment.streamLock.notifyAll() }

                synchronized(fragment.lock) {
                    // The typing UI comes back only when messages are queued and the adapter still
                    // has a pending answer. The notifyAll on lock below runs either way.
                    if (fragment.pendingMessages.isNotEmpty() && fragment.chatAdapter.hasPendingAnswer()) {
                        fragment.chatAdapter.messages.first().isEnd = false
                        fragment.setTypingState(true)
                        fragment.setInputEnabled(false)
                        if (fragment.chatType != ModelType.TYPE_AAG) {
                            fragment.setSendButtonIcon(false)
                        }
                        fragment.setLoadingState(false)
                    }
                    fragment.lock.notifyAll()
                }
                fragment.updateStopState(false)
                fragment.binding.llContinue.visibility = View.GONE
                fragment.binding.llStop.visibility = View.VISIBLE
                // The shared media player is released before the answer resumes.
                MediaPlayerHolder.release()
                fragment.chatAdapter.resumeAnswer()
            }

            else -> {
                // Create the shared config instance on first use
                if (RemoteConfigDefaults.cacheInstance == null) {
                    RemoteConfigDefaults.cacheInstance = RemoteConfigDefaults()
                }
                // This branch runs for every flag other than 0 and 1. The support flag comes from
                // the shared remote config.
                fragment.switchModel(
                    ModelType.TYPE_GPT_3, 2131952558, RemoteConfigDefaults.isGptSupported()
                )
            }
        }
    }
}
