/*
 * Chat screen built on ChatActivity, with a regenerate button and a share icon whose state follows
 * the chat fragment's visibility. Both depend on the fragment's view binding being non-null.
 */
package com.lansalix.ai.chat.ui.activity

import android.view.View
import android.widget.ImageView
import app.ui.binding.ChatFragmentBinding as FragmentChatBinding
import app.ui.binding.FragmentHostBinding
import com.applovin.impl.PromptChatSetupRunnable
import com.lansalix.ai.chat.assistant.robot.R
import app.chat.support.ThrottledClickListener

class PromptChatActivity : ChatActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Passes 1000 ms to ThrottledClickListener; each handled click cancels the current request,
     * logs the click, then calls regenerate(true), in that order.
     */
    class RegenerateClickListener(val activity: PromptChatActivity) :
        ThrottledClickListener(1000L) {
        override fun onThrottledClick(v: View) {
            activity.chatFragment.cancelCurrentRequest()
            activity.chatFragment.eventLogs.add("PromptChatActivity tvRegenerate click")
            activity.chatFragment.regenerate(true)
        }
    }

    override fun initViews() {
        super.initViews()
        binding.root.post(
            PromptChatSetupRunnable(
                this,
                2
            )
        )
    }

    /**
     * Re-read from the fragment's binding on every access; the !! throws while the fragment has no
     * view binding.
     */
    val moreIcon: ImageView
        get() = (chatFragment.viewBinding!! as FragmentChatBinding).titleBar.binding.ivMore

    override fun onFragmentVisibilityChanged(isVisible: Boolean) {
        moreIcon.isClickable = isVisible
        moreIcon.setImageResource(if (isVisible) R.drawable.ic_share else R.drawable.ic_share_grey)
        updateRegenerateState(isVisible)
    }

    fun updateRegenerateState(isVisible: Boolean) {
        val tvRegenerate = (chatFragment.viewBinding!! as FragmentChatBinding).tvRegenerate
        tvRegenerate.isClickable = isVisible
        if (isVisible) {
            tvRegenerate.setBackgroundResource(R.drawable.shape_bg_chat_regenerate_enable)
            tvRegenerate.setTextColor(tvRegenerate.resources.getColor(R.color.white))
        } else {
            tvRegenerate.setBackgroundResource(R.drawable.shape_bg_chat_regenerate_disable)
            tvRegenerate.setTextColor(tvRegenerate.resources.getColor(R.color.white_20))
        }
    }
}
