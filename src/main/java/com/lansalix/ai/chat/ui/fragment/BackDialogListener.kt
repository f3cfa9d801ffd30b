/*
 * Handles an OptionDialogFragment's answers. Confirming cancels the chat view model's current
 * image task, then finishes the host only when it is a ChatActivity. Cancelling just dismisses the
 * dialog at once.
 */
package com.lansalix.ai.chat.ui.fragment

import com.lansalix.ai.chat.ui.activity.ChatActivity

class BackDialogListener(
    private val dialog: OptionDialogFragment,
    private val fragment: ChatFragment,
) : OptionDialogFragment.OptionDialogListener {
    override fun onConfirm() {
        fragment.chatViewModel.cancelCurrentImageTask(null)
        val activity = fragment.activity
        if (activity is ChatActivity) {
            activity.finish()
        }
    }

    override fun onCancel() {
        dialog.dismissNow()
    }
}
