package util

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.os.Process

/**
 * Service helpers of the keep-alive services.
 */
object ServiceUtil {

    /**
     * True when the given service class runs in this app's process. Any exception from the
     * activity manager leaves the result false.
     */
    @JvmStatic
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val componentName = ComponentName(context, serviceClass)
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return try {
            manager.getRunningServices(Int.MAX_VALUE)?.any {
                it.service == componentName && it.pid == Process.myPid()
            } ?: false
        } catch (e: Exception) {
            false
        }
    }
}
