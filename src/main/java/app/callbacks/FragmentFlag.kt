/*
 * Pairs a chat fragment with a fixed enabled flag; it has no behaviour.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.fragment.ChatFragment

class FragmentFlag(
    val fragment: ChatFragment,
    val enabled: Boolean
) {
}
