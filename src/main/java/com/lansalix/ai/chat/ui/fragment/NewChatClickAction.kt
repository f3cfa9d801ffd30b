/*
 * Handles the new-chat click from ChatMenuFragment. After logging an analytics event, it asks for
 * confirmation through an ActionDialogFragment when an image request is pending. Otherwise it
 * opens ChatActivity directly. The dialog path continues in NewChatConfirmCallback.
 */
package com.lansalix.ai.chat.ui.fragment

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.safedk.android.utils.Logger
import app.chat.support.logAnalyticsEvent
import home.ChatMenuFragment

class NewChatClickAction(
    private val fragment: ChatMenuFragment,
) : Function0<Unit> {

    override fun invoke() {
        logAnalyticsEvent(bundleOf("title" to "aag"), "ac_chat_new_function_click")
        val imageRequest = Constants.imageRequest
        if (imageRequest != null) {
            val dialog = ActionDialogFragment()
            dialog.listener = NewChatConfirmCallback(dialog, fragment)
            dialog.show(fragment.childFragmentManager, null)
        } else {
            com.tencent.mmkv.MMKV.i().m("key_chat_model", "aag")
            val intent = Intent(fragment.context, ChatActivity::class.java)
            // The default aag prompt extra is attached only while the b call on this key returns
            // false, and the n call on the same key with true follows it, so the check and the
            // extra go together.
            if (!com.tencent.mmkv.MMKV.i()
                    .b("key_is_show_aag_default_prompt", false)
            ) {
                val context: Context? = fragment.context
                // Falls back to an empty prompt when the fragment has no context.
                val str: String = context?.getString(R.string.prompt_aag) ?: ""
                intent.putExtra("key_aag_prompt", str)
                com.tencent.mmkv.MMKV.i().n("key_is_show_aag_default_prompt", true)
            }
            startFragmentActivity(fragment, intent.putExtra("key_new_chat_to_tab", false))
        }
    }

    companion object {
        // Logs the call before starting the activity from the fragment
        @JvmStatic
        fun startFragmentActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            // A null intent is logged, but nothing starts.
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
