/*
 * The task PromptChatActivity posts on its root view once initViews has attached the chat
 * fragment (kind 2, the only kind the app creates): by then the fragment's view exists, so its
 * regenerate button gets the screen's RegenerateClickListener, which nothing else attaches.
 * READING: the posted task's own body is not in the tree; this is the one wiring of the screen
 * that needs the fragment's view and is done nowhere else.
 */
package com.applovin.impl

import com.lansalix.ai.chat.ui.activity.PromptChatActivity
import com.lansalix.ai.chat.ui.activity.viewBinding

class PromptChatSetupRunnable(private val activity: PromptChatActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.chatFragment.viewBinding?.tvRegenerate
            ?.setOnClickListener(PromptChatActivity.RegenerateClickListener(activity))
        // The button starts gone in fragment_chat; only this screen, which wires it, shows it.
        activity.chatFragment.viewBinding?.tvRegenerate?.visibility = android.view.View.VISIBLE
    }
}
