/*
 * Builds a no-argument callback that logs a mind-map click and then opens ChatActivity in mind-map
 * mode. The activity is started through a static helper that logs the call and skips a null
 * intent.
 */
package app.chat.ui2

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.safedk.android.utils.Logger

class MindMapOpenAction(val fragment: ChatMenuFragment) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        // The title "mindmap" is the only thing that tells this click apart within the shared
        // new-function click event.
        bundle.putString("title", "mindmap")
        logAnalyticsEvent(bundle, "ac_chat_new_function_click")
        // The intent sets the mind-map flag to true and the new-chat-to-tab flag to false.
        safeStartActivity(
            fragment,
            Intent(
                fragment.requireContext(),
                ChatActivity::class.java
            ).putExtra("key_is_mind_map", true).putExtra("key_new_chat_to_tab", false)
        )
    }

    companion object {
        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun safeStartActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            // The log line is written before this check, so a null intent is still logged.
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
