/*
 * Wraps a nullable callback so that it runs at most once, even when invoke is called concurrently.
 */
package app.chat.generate

import java.util.concurrent.atomic.AtomicBoolean

class OneShotCallback(private val callback: (() -> Unit)?) {
    private val invoked = AtomicBoolean(false)

    fun invoke() {
        if (invoked.compareAndSet(false, true)) {
            callback?.invoke()
        }
    }

    /** The name the failure callbacks (PromptSearchCallback kind 1) call: runs the callback once. */
    fun trigger() = invoke()
}
