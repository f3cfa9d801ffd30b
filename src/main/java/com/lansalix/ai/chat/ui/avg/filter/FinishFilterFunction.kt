/*
 * Back action for the filter page: invoking it finishes the given activity.
 */
package com.lansalix.ai.chat.ui.avg.filter

internal class FinishFilterFunction(private val activity: Filter2ImageActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
