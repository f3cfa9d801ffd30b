/*
 * Calls view.updateEnabledState() on every viewModel.eventFlow emission, suspending its caller
 * while collection lasts.
 */
package app.chat.title

import app.picker.ImageListViewModel
import com.lansalix.ai.chat.ui.chat.view.ChatTitleView

suspend fun ObserveSyncCoroutine(viewModel: ImageListViewModel,
                                                   view: ChatTitleView
) {
        viewModel.modelChoices.collect {
            view.updateEnabledState()
        }
}
