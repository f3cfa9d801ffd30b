/*
 * After a 5-second wait, it stores the app's active seconds in MMKV under "key_active_time" every
 * 5 seconds until the coroutine is cancelled.
 */
package app.chat.tasks

import com.lansalix.ai.chat.AiChatApplication
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.trackActiveTimeSuspend(application: AiChatApplication) {
    if (!isActive) return
    delay(5_000)

    while (true) {
        val current: Long = System.currentTimeMillis() / 1000L /* 取秒 只需要计算秒数 不需要准确到毫秒 */

        /* 当前时间 - 开机时间 */
        val activeTime = current - application.startTimeSeconds

        // 更新时间 0 - 5 ; 5 - 10; 10 - 15
        // 校准一次， 校准误差为5秒
        if (activeTime > application.lastActiveTime - 5 && activeTime < application.lastActiveTime + 5) {
            MMKV.defaultMMKV().encode("key_active_time", activeTime)
            application.lastActiveTime = activeTime
        } else {
            // When the measured time is 5 or more seconds away from the last stored value, the
            // stored value moves forward by only 5; for example, last 100 and measured 400 store
            // 105.
            application.lastActiveTime += 5
            MMKV.defaultMMKV().encode("key_active_time", application.lastActiveTime)
        }

        if (!isActive) return
        delay(5_000)
    }
}
