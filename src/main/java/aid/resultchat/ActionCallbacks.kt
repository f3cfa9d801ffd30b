/*
 * Adapts two lambdas to a press listener: a press runs onAccept and a release runs onDismiss.
 */
package aid.resultchat

import app.chat.support.HapticTouchListener

class ActionCallbacks(
    private val onAccept: () -> Unit,
    private val onDismiss: () -> Unit,
) : HapticTouchListener.PressListener {
    override fun onRelease() {
        onDismiss()
    }

    override fun onPress() {
        onAccept()
    }
}
