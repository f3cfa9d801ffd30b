/*
 * The answer to the chat screen's record-audio permission request (toggleRecording asks for it
 * when the speech panel is to open without the permission): the request counts as made, so it is
 * not repeated, and a granted permission opens the speech panel the way the tap would have, by
 * toggling recording again. kind 0 is the chat screen's request, the only one made.
 */
package actions

import com.lansalix.ai.chat.ui.fragment.ChatFragment

class RecordPermissionCallback(private val fragment: ChatFragment, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        fragment.hasPermission = true
        if (granted) {
            ChatFragment.refreshWithDefault(fragment, 1)
        }
    }
}
