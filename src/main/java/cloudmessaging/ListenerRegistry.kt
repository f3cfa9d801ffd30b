/*
 * The listeners AirFirebaseMessagingService delivers to (the application adds its own at start-up)
 * and the scope messages are delivered on.
 */
package cloudmessaging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import java.util.concurrent.CopyOnWriteArrayList

object ListenerRegistry {
    private val listeners = CopyOnWriteArrayList<TokenListener>()

    val scope: CoroutineScope = MainScope()

    @JvmStatic
    fun listeners(): MutableList<TokenListener> = listeners
}
