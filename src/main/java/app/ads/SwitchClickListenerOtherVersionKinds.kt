/*
 * The kind of SwitchClickListener whose host is another app version's class, kept here as it stood,
 * out of the build (see README): 5 cancels an answer stream and rebinds
 * app.chat.input.ChatFloatingView, the floating chat overlay of another version. Nothing builds
 * that overlay (this version's is app.chat.floatwindow.FloatWindowBlockView, which FloatIconManager
 * shows), and no file posts this kind.
 */
package app.ads

import app.chat.input.ChatFloatingView
import okhttp3.sse.EventSource

internal fun SwitchClickListener.runOtherVersionKind() {
        when (kind) {
            5 -> {
                val source = target as EventSource
                val floatingView = argument as ChatFloatingView
                // The stream is cancelled before the views are rebound.
                source.cancel()
                floatingView.bindViews()
            }
        }
}
