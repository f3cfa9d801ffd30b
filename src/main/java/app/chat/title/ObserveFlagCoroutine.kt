/*
 * Reacts to viewModel.isSelecting. While selecting, the title view is animated hidden and
 * binding.b is removed. When selecting ends, only a MainActivity host restores binding.b.
 */
package app.chat.title

import android.view.View
import app.picker.ImageListViewModel
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.chat.view.ChatTitleView

suspend fun ObserveFlagCoroutine(
viewModel: ImageListViewModel,
view: ChatTitleView
) {
        viewModel.isSelecting.collect { isSelecting ->
            if (isSelecting) {
                view.setVisibleAnimated(false, true)
                view.binding.clTitleModel.visibility = View.GONE
                // This skips the rest of this emission only; collection continues.
                return@collect
            }

            val isMainActivity = view.context is MainActivity
            if (isMainActivity) {
                view.binding.clTitleModel.visibility = View.VISIBLE
                view.updateTitleTextSize()
            }
        }
}
