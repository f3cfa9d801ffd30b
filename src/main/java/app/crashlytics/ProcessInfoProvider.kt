/*
 * Builds descriptions of running processes that share this app's UID, read from ActivityManager,
 * and finds the current process among them by PID. When the PID is absent, a description is built
 * from whatever process name the OS version supplies. Both paths raise the setBits flags 1, 2 and
 * 4 before build().
 */
package app.crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.crashlytics.model.CrashReport.Session.Event.App.ProcessInfo
import app.crashlytics.model.ProcessInfoValue

/**
 * Retrieves process metadata from the Android running process list.
 */
object ProcessInfoProvider {

    /**
     * Returns a list of [ProcessInfo] objects representing all running processes
     * that share the same UID as the current application.
     *
     * @param context Application context.
     */
    @JvmStatic
    fun getSameUidProcesses(context: Context): List<ProcessInfo> {
        val uid: Int = context.applicationInfo.uid
        // A process is marked default when its name equals this application process name.
        val packageName: String? = context.applicationInfo.processName

        // A missing service or a null process list gives an empty result; null entries and other
        // UIDs are dropped.
        return ((context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses
            ?: emptyList())
            .filterNotNull()
            .filter { proc -> proc.uid == uid }
            .map { proc ->
                val pName: String = proc.processName
                    ?: throw NullPointerException("Null processName")
                val builder = ProcessInfoValue.Builder()
                builder.processName = pName
                builder.pid = proc.pid
                // setBits records which of pid, importance and defaultProcess have been set.
                val bits = (builder.setBits.toInt() or 1).toByte()
                builder.importance = proc.importance
                // This writes the local bits, which already hold the pid flag: 0 becomes 1, then
                // 3, then 7 once defaultProcess is set.
                builder.setBits = (bits.toInt() or 2).toByte()
                builder.defaultProcess = pName == packageName
                builder.setBits = (builder.setBits.toInt() or 4).toByte()
                builder.build()
            }
    }

    /**
     * Returns [ProcessInfo] for the current running process (by PID).
     *
     * @param context Application context.
     */
    fun getCurrentProcessInfo(context: Context): ProcessInfo {
        val myPid = Process.myPid()
        // The fallback, with importance 0 and not default, is also taken when the list is empty.
        return getSameUidProcesses(context).firstOrNull { it.pid == myPid }
            ?: run {
                val processName = getMyProcessNameSafe()
                val builder = ProcessInfoValue.Builder()
                builder.processName = processName
                builder.pid = myPid
                val bits = (builder.setBits.toInt() or 1).toByte()
                builder.importance = 0
                builder.defaultProcess = false
                builder.setBits = ((bits.toInt() or 2) or 4).toByte()
                builder.build()
            }
    }

    /**
     * Above Android 13 the platform call is used, from Android 9 through 13
     * Application.getProcessName() is used, and older versions get an empty name.
     */
    private fun getMyProcessNameSafe(): String = when {
        Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU ->
            Process.myProcessName()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
            Application.getProcessName() ?: ""
        else -> ""
    }
}
