/*
 * Pairs a discard image dialog with a chat fragment in two read-only properties.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.dialog.remind.DiscardImageDialog
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import plant.CaptureOrDiscardClickListener

class DiscardImageHolder(dialog: DiscardImageDialog, @JvmField val fragment: ChatFragment) {
    @JvmField
    val dialog: DiscardImageDialog = dialog

    /**
     * The dialog's discard choice: the chat image is discarded and a ChatActivity host closed, as
     * the dialog's discard click listener (CaptureOrDiscardClickListener, kind 1) does.
     */
    fun onDiscard() = CaptureOrDiscardClickListener(dialog, 1).onClick(dialog.view)
}
