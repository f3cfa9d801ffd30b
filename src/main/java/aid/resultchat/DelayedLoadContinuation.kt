/*
 * Suspends the calling coroutine for 20 milliseconds, then returns.
 */
package aid.resultchat

import kotlinx.coroutines.delay

suspend fun delayedLoad() {
    delay(20)
}
