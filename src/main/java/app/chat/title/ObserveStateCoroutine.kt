/*
 * Whenever stateViewModel.pendingPath emits a non-null path, this hides binding.b, animates the
 * title view out and hides binding.j; null emissions change nothing.
 */
package app.chat.title

import android.view.View
import com.lansalix.ai.chat.ui.chat.view.ChatTitleView

suspend fun ObserveStateCoroutine(view: ChatTitleView
) {
        view.stateViewModel.pendingPath.collect { path ->
           if (path != null) {
               with(view) {
                   binding.clTitleModel.visibility = View.GONE
                   setVisibleAnimated(false, true)
                   binding.tvDaysFree.visibility = View.GONE
               }
           }
        }
}
