/*
 * Closes the result activity by calling finish when invoked.
 */
package com.lansalix.ai.chat.ui.result

internal class FinishAction(val activity: AvgVideoResultActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
