/*
 * Pairs a chat fragment with a fixed enabled flag; onBooleanFlag is what the exit dialog's
 * confirm button runs.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class FragmentFlag(
    @JvmField
    val fragment: ChatFragment,
    val enabled: Boolean
) {
    /**
     * Leaving the chat is confirmed: a ChatActivity host finishes; in MainActivity the tab click
     * that the bottom navigation held back is replayed, marked as a replay so the navigation lets
     * it through. The dialog passes false, which changes nothing here.
     */
    fun onBooleanFlag(flag: Boolean) {
        (fragment.activity as? ChatActivity)?.finish()
        val mainActivity = fragment.activity as? MainActivity ?: return
        val navigation = mainActivity.binding.bottomNavigation
        val lastTab = navigation.lastClickTab ?: return
        navigation.dueToPerformClickLastTab = true
        navigation.performTabClick(lastTab)
    }
}
