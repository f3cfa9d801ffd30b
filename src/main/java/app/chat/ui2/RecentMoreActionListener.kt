/*
 * Handles the two buttons of a recent chat's action dialog. The positive button leads to deletion
 * and the negative button leads to renaming. Each first dismisses the action dialog, then opens a
 * follow-up dialog in the RecentFragment's child fragment manager. That dialog's listener gets the
 * same ChatMessageEntity and a reference to the new dialog.
 */
package app.chat.ui2

import android.os.Bundle
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.fragment.ConfirmDialogFragment
import com.lansalix.ai.chat.ui.fragment.DeleteConfirmListener
import com.lansalix.ai.chat.ui.fragment.InputDialogFragment
import com.lansalix.ai.chat.ui.fragment.RecentFragment
import com.lansalix.ai.chat.ui.fragment.RenameListener

class RecentMoreActionListener(
    private val dialog: ActionDialogFragment,
    private val fragment: RecentFragment,
    private val entity: ChatMessageEntity
) : ActionDialogFragment.ActionListener {


    override fun onPositiveClick() {
        // The allowing-state-loss variant avoids an exception if the fragment state was already
        // saved.
        dialog.dismissAllowingStateLoss()
        logAnalyticsEvent(null, "ac_recents_history_delete")
        // Deletion happens only once DeleteConfirmListener reacts, not here.
        ConfirmDialogFragment().apply {
            listener = DeleteConfirmListener(fragment, entity, this@apply)
            show(fragment.childFragmentManager, null)
        }
    }

    override fun onNegativeClick() {
        dialog.dismissAllowingStateLoss()
        val title = entity.messageTitle
        InputDialogFragment().apply {
            arguments = Bundle().apply {
                // The current title is passed under "key_hint_title" as the input dialog's hint.
                putString("key_hint_title", title)
            }
            listener = RenameListener(entity, fragment, this@apply)
            show(fragment.childFragmentManager, null)
        }
    }
}
