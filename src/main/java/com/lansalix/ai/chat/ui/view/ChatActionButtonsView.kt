/*
 * Shows a row of four icon buttons (like, dislike, download and more) and forwards each tap to one
 * ActionListener. While no listener is set, taps do nothing. Only the dislike tap passes the
 * clicked view.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lansalix.ai.chat.assistant.robot.R
import app.ui.binding.ChatActionButtonsBinding

class ChatActionButtonsView : FrameLayout {
    private val binding: ChatActionButtonsBinding
    @JvmField
    var listener: ActionListener? = null
    /** The dislike button, the one tap that passes its view (ActionClickListener2 kind 0 passes it too). */
    val dislikeButton: View
        get() = binding.ivBad

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_chat_action_buttons, this, false)
        addView(view)
        binding = ChatActionButtonsBinding.bind(view)
        binding.ivGood.setOnClickListener {
            listener?.onLikeClicked()
        }
        binding.ivBad.setOnClickListener { v ->
            listener?.onItemClicked(v)
        }
        binding.ivDownload.setOnClickListener { listener?.onDownloadClicked() }
        binding.ivMore.setOnClickListener {
            listener?.onMoreClicked()
        }
    }

    interface ActionListener {
        fun onItemClicked(view: View?)
        fun onDownloadClicked()
        fun onMoreClicked()
        fun onLikeClicked()
    }

    /**
     * GONE rather than INVISIBLE, so a hidden download button takes up no space in the row.
     */
    fun setDownloadVisible(isVisible: Boolean) {
        binding.ivDownload.visibility = if (isVisible) VISIBLE else GONE
    }
}
