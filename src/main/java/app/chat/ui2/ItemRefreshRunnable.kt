/*
 * Sends a partial-change payload to the last row of the chat adapter, which clears that row's
 * in-answer loading flag and sets its try-again flag.
 */
package app.chat.ui2

import android.os.Bundle
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ItemRefreshRunnable(private val fragment: ChatFragment) : Runnable {
    override fun run() {
        fragment.chatAdapter.notifyItemChanged(
            fragment.chatAdapter.itemCount - 1, Bundle().apply {
                putBoolean("key_is_show_loading_in_answer", false)
                putBoolean("key_show_try_again", true)
            })
    }
}
