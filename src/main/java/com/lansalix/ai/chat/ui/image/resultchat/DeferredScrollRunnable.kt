/*
 * Runnable that, when run, jumps the list to the bottom by calling scrollToBottom with smooth =
 * false, passing along the presenter, the scroll state and the loading flag.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import androidx.recyclerview.widget.RecyclerView
import aid.resultchat.AidResultChatPresenter
import c2.v1_2

class DeferredScrollRunnable(
    private val recyclerView: RecyclerView,
    private val state: AidResultChatPresenter,
    private val holder: AidResultChatActivity.ScrollState,
    private val loadingState: v1_2<Boolean>,
) : Runnable {
    override fun run() {
        scrollToBottom(state, holder, loadingState, recyclerView, smooth = false)
    }
}
