/*
 * Confirms the new-chat action dialog. It cancels the image task for Constants.imageRequest,
 * dismisses the dialog, calls MMKV with key_chat_model, and opens ChatActivity from the dialog
 * fragment with key_new_chat_to_tab set to false. The companion helper starts an activity from any
 * fragment and skips a null intent.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.fragment.ActionDialogFragment
import com.lansalix.ai.chat.ui.fragment.ActionDialogFragment.ActionListener
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV

class NewChatDialogListener(
    private val dialog: ActionDialogFragment,
    private val activity: ChatPopularAllActivity
) : ActionListener {
    override fun onAction() {
        // Nothing is cancelled when imageRequest or its requestId is null.
        Constants.imageRequest?.requestId?.let {
            activity.viewModel.cancelCurrentImageTask(
                it
            )
        }
        // Dismissing with state loss allowed avoids an exception if the activity state was already
        // saved.
        dialog.dismissAllowingStateLoss()
        MMKV.i().m("key_chat_model", "aag")
        startFragmentActivity(
            dialog,
            Intent(
                dialog.context,
                ChatActivity::class.java
            ).putExtra("key_new_chat_to_tab", false)
        )
    }

    companion object {
        // Logs the call before starting the activity from the fragment; a null intent is ignored.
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
