/*
 * Opens the action dialog for a recent chat entry and logs a "more" analytics event.
 */
package app.chat.ui2

import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.fragment.RecentFragment

class RecentMoreClickHandler(
    private val fragment: RecentFragment
) :
    (ChatMessageEntity) -> Unit {

    override fun invoke(entity: ChatMessageEntity) {

        logAnalyticsEvent(null, "ac_recents_history_more")

        // A new dialog is created for each call. Its listener keeps a reference to it so that
        // either button can dismiss it.
        ActionDialogFragment().apply {
            listener = RecentMoreActionListener(this, fragment, entity)
            show(fragment.childFragmentManager, null)
        }
    }
}
