/*
 * Sends focus changes to handling chosen by code. A code of 0 toggles the account screen's first
 * input frame background, 1 notifies a signature-style layout, and any other value notifies a link
 * input layout. The invoke field holds the owner for that code and is cast on every event.
 */
package app.ui.handlers

import android.view.KeyEvent
import android.view.View
import com.lansalix.ai.chat.ui.activity.AccountActivity
import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout

/**
 * `View.OnFocusChangeListener` shared by four views; [code] selects which one it serves.
 */
class FocusChangeDispatcher(
    val invoke: KeyEvent.Callback,
    val code: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (code) {
            0 -> {
                // Matches AccountFocusListener, which does the same for the second input frame
                // with the same two drawables.
                val activity = invoke as AccountActivity
                val ctx = activity
                if (hasFocus) {
                    ctx.binding.firstInputFrame.setBackgroundResource(2131230960)
                } else {
                    ctx.binding.firstInputFrame.setBackgroundResource(2131230958)
                }
            }
            1 -> {
                val layout = invoke as AagSignatureStyleLayout
                // Only gaining focus does anything; losing focus and an unset listener are
                // ignored.
                if (hasFocus) {
                    val listener = layout.onScrollListener
                    if (listener != null) {
                        listener.invoke()
                    }
                }
            }
            // Code 2, the default chat input of another version (its binding's actionIcon), stands in
            // FocusChangeDispatcherOtherVersionKinds.kt, out of the build.
            else -> {
                val linkLayout = invoke as ChatLinkInputLayout
                if (hasFocus) {
                    val listener = linkLayout.onShowKeyboardPreListener
                    if (listener != null) {
                        listener.invoke()
                    }
                }
            }
        }
    }
}
