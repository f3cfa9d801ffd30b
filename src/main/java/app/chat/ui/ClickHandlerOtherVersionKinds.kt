/*
 * The last kind of app.chat.ui.ClickHandler, kept here as it stood, out of the build (see README):
 * it copies an answer through app.chat.input.ChatFloatingView, the floating chat of another
 * version (this version's is FloatWindowBlockView), which has no isIdle. Nothing of this version
 * builds it; ChatHistoryAdapter builds kind 0 and the more-button handler kind 1.
 */
package app.chat.ui

import android.view.View
import app.binding.ChatAnswerBinding
import app.chat.input.ChatFloatingView

internal fun ClickHandler.runOtherVersionKind(v: View) {
        when(kind) {
            else -> {
                val target = target as ChatFloatingView
                val extra = extra as ChatAnswerBinding
                // Copying happens only while the floating view is idle.
                target.apply { if(isIdle) copyToClipboard(extra.tvAnswer.text.toString()) }
            }
        }
}
