/*
 * Suspend action that only asks the given history fragment to refresh its list.
 */
package app.history.dispatch

import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment

internal class ObserveViewModelAction(
    private val fragment: HistoryTypeBaseFragment
) {

    suspend operator fun invoke() {
        fragment.refreshList()
    }
}
