/*
 * Clears message assets on the recent history view model, passing null.
 */
package app.chat.viewmodel

internal class ClearMessageAssetsContinuation(private val viewModel: RecentHistoryViewModel) {
    suspend fun run() {
        viewModel.clearMessageAssets(null)
    }
}
