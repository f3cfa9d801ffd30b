/*
 * Back action for the list page: invoking it finishes the given activity.
 */
package com.lansalix.ai.chat.ui.avg.common

internal class FinishFunction(private val activity: AvgFunctionListAllActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
