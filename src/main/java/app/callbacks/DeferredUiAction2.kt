/*
 * Runs one deferred action chosen by kind. Kind 0 triggers a chat fragment's handleAction, and
 * kind 1 returns a discover fragment's activity. Any other kind marks a filter screen as loading
 * and starts its demo with the source state's video and options.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.avg.common.AvgDemo
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment

class DeferredUiAction2(private val target: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as ChatFragment).handleAction()
                return Unit
            }
            1 -> return (target as DiscoverFragment).activity
            else -> {
                val filter2ImageActivity = target as Filter2ImageActivity
                filter2ImageActivity.isLoading.value = true
                filter2ImageActivity.task.startDemo(
                    (filter2ImageActivity.imageLoader.sourceState.demo as AvgDemo).video ?: "",
                    filter2ImageActivity.imageLoader.sourceState.options
                )
                return Unit
            }
        }
    }
}
