/*
 * Keeps a running count of the seconds the app has been active. It checks every five seconds while
 * the coroutine scope stays active and saves each new value to MMKV under key_active_time.
 */
package app.events

import com.lansalix.ai.chat.AiChatApplication
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ActiveTimeTracker(val application: AiChatApplication) {
    suspend fun track(scope: CoroutineScope) {
        if (scope.isActive) {
            delay((5).toLong() * 1000)
            while (true) {
                val current = System.currentTimeMillis() / 1000
                val diff = current - application.sessionStartTime
                // If the seconds since sessionStartTime are within five of the stored value (e.g.
                // stored 100, elapsed 103), the elapsed value is taken as is; otherwise the stored
                // value grows by exactly five, so a jump in wall time adds only one tick.
                if (diff > application.lastActiveTime - 5 && diff < application.lastActiveTime + 5) {
                    application.lastActiveTime = diff
                    MMKV.i().l(application.lastActiveTime, "key_active_time")
                } else {
                    application.lastActiveTime.plus(5).let {
                        application.lastActiveTime = it
                        MMKV.i().l(application.lastActiveTime, "key_active_time")
                    }
                }
                // The scope is checked only after saving, so the loop ends with the latest value
                // already stored.
                if (scope.isActive) {
                    delay((5).toLong() * 1000)
                } else {
                    break
                }
            }
        }
    }
}
