/*
 * Click handler that asks the adapter's callback, when one is set, to regenerate the target answer
 * with isRetry true.
 */
package app.chat.ui

import app.chat.support.ThrottledClickListener

class DelayedTask(
    private val owner: ChatAnswerAdapter,
    private val target: AnswerItem
) : ThrottledClickListener(1000L) {
    override fun onThrottledClick() {
        owner.callback?.onRegenerate(target, isRetry = true)
    }
}
