/*
 * Suspends the calling coroutine for 20 milliseconds, then returns.
 */
package aid.resultchat

import kotlinx.coroutines.delay

suspend fun delayedLoad() {
    delay(20)
}

/** The pause between two revealed answer units, as a suspend function value (see delayedLoad). */
class DelayedLoadContinuation : suspend () -> Unit {
    override suspend fun invoke() = delayedLoad()
}
