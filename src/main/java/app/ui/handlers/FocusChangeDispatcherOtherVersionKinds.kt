/*
 * Code 2 of app.ui.handlers.FocusChangeDispatcher, kept here as it stood, out of the build (see
 * README): the chat's default input getting focus, written against another version's
 * ChatDefaultInputLayout whose binding has an actionIcon; this version's ChatDefaultInputBinding
 * has none, and this version's ChatDefaultInputLayout sets its own focus listener on its edit
 * text. No file builds the dispatcher.
 */
package app.ui.handlers

import android.view.KeyEvent
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout

internal fun runFocusChangeDispatcherOtherVersionKind(invoke: KeyEvent.Callback, code: Int, hasFocus: Boolean) {
        when (code) {
            2 -> {
                val inputLayout = invoke as ChatDefaultInputLayout
                if (hasFocus) {
                    // Code 2 also swaps the action icon before notifying the keyboard listener.
                    inputLayout.binding.actionIcon.setImageResource(2131231376)
                    val listener = inputLayout.onShowKeyboardPreListener
                    if (listener != null) {
                        listener.invoke()
                    }
                }
            }
        }
}
