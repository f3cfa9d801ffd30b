/*
 * Opens the chat screen on a previously stored message. After the normal chat setup, it reads a
 * message id from the intent and loads that message from the local database off the main thread.
 * It then hands the message and its id to HistoryChatLoader on the main thread.
 */
package com.lansalix.ai.chat.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks2.HistoryChatLoader
import com.lansalix.ai.chat.local.ChatDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryChatActivity : ChatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Which stored history the screen shows (HistoryChatLoader fills it in). */
    val viewModel: HistoryChatViewModel by viewModels()

    override fun initViews() {
        super.initViews()
        // -111 is the default when the extra is absent, so the load below is skipped when no id
        // was passed.
        val msgId = intent?.getLongExtra("key_msg_id", -111L)
        if (msgId == null || msgId != -111L) {
            lifecycleScope.launch(Dispatchers.IO) {
                // Failures while loading the stored message are ignored
                runCatching {
                    val chatMessageDao = ChatDatabase.getDatabase(selfActivity).getChatMessageDao()
                    val message = chatMessageDao.getMessageById(msgId!!)
                    withContext(Dispatchers.Main) {
                        // Posting to rootView queues the loader behind work already pending on the
                        // main thread instead of running it inline.
                        binding.rootView.post(
                            HistoryChatLoader(
                                message,
                                this@HistoryChatActivity,
                                msgId
                            )
                        )
                    }
                }
            }
        }
    }
}
