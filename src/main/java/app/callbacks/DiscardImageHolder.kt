/*
 * Pairs a discard image dialog with a chat fragment in two read-only properties.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.dialog.remind.DiscardImageDialog
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class DiscardImageHolder(dialog: DiscardImageDialog, @JvmField val fragment: ChatFragment) {
    @JvmField
    val dialog: DiscardImageDialog = dialog
}
