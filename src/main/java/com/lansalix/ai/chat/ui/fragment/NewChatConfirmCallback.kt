/*
 * Runs when the user confirms the ActionDialogFragment shown by NewChatClickAction. It cancels the
 * pending image task, closes the dialog and opens ChatActivity for a new chat.
 */
package com.lansalix.ai.chat.ui.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.safedk.android.utils.Logger
import home.ChatMenuFragment
import app.chat.viewmodel.ChatViewModel

class NewChatConfirmCallback(
    private val dialog: ActionDialogFragment,
    private val holder: ChatMenuFragment,
) : ActionDialogFragment.ActionListener {

    override fun onAction() {
        (Constants.imageRequest?.requestId?.let {
            holder.viewModel.cancelCurrentImageTask(
                it
            )
        })
        dialog.dismissAllowingStateLoss()
        com.tencent.mmkv.MMKV.i().m("key_chat_model", "aag")
        // The dismissal is committed asynchronously, so the dialog fragment is still attached
        // here. Unlike the direct path in NewChatClickAction, no prompt extra is added.
        startFragmentActivity(
            dialog,
            Intent(dialog.context, ChatActivity::class.java)
                .putExtra("key_new_chat_to_tab", false)
        )
    }

    companion object {
        // Logs the call before starting the activity from the fragment
        @JvmStatic
        fun startFragmentActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
