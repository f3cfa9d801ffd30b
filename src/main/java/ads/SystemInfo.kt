/*
 * Reports memory in whole megabytes, reads manifest metadata, finds the current process name and
 * tests connectivity. The process name is kept in cachedProcessName after the first lookup that
 * yields non-empty text. getAvailableMemoryMb and isNetworkConnected take their context from
 * AdRegistry.getContext() and throw if it is null.
 */
package ads

import adsdk.AdRegistry
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

object SystemInfo {

    /**
     * Null and empty both count as not cached, so getProcessName repeats its lookup until a name
     * is found.
     */
    var cachedProcessName: String? = ""

    @JvmStatic
    fun getHeapAvailableMb(): Long {
        // Free heap is max minus used (total - free). For example, max 256 MB, total 100 MB and
        // free 40 MB give 256 - 60 = 196, truncated to whole MB.
        return (Runtime.getRuntime().maxMemory() - (Runtime.getRuntime()
            .totalMemory() - Runtime.getRuntime().freeMemory())) / 1024L / 1024L
    }

    @JvmStatic
    fun readMetaData(context: Context?, key: String): Any? {
        if (context != null) {
            try {
                val info =
                    context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                if (info.metaData != null) {
                    return info.metaData.get(key)
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        // Returns null for a null context, an unknown package, no metadata bundle or an absent
        // key.
        return null
    }


    /**
     * 获取可用内存
     */
    @JvmStatic
    fun getAvailableMemoryMb(): Long {
        val context = AdRegistry.getContext()
        val memInfo = ActivityManager.MemoryInfo()
        val am = context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.getMemoryInfo(memInfo)
        return memInfo.availMem / 1024L / 1024L
    }


    /**
     * 获取进程名称
     */
    @JvmStatic
    fun getProcessName(): String? {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName
        } else {
            // Sources are tried in order: Application.getProcessName() on API 28+, then
            // ActivityThread.currentProcessName by reflection, then /proc/<pid>/cmdline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                cachedProcessName = Application.getProcessName()
            }
            if (!TextUtils.isEmpty(cachedProcessName)) {
                return cachedProcessName
            } else {
                try {
                    val activityThread =
                        Class.forName("android.app.ActivityThread", false, Application::class.java.classLoader)
                    val getProcessName = activityThread.getDeclaredMethod("currentProcessName")
                    getProcessName.isAccessible = true
                    val result = getProcessName.invoke(null, *arrayOfNulls<Any>(0))
                    cachedProcessName = if (result is String) {
                        result
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    // Any reflection failure clears the cache so the cmdline fallback runs.
                    cachedProcessName = null
                }
                if (!TextUtils.isEmpty(cachedProcessName)) {
                    return cachedProcessName
                }
                try {
                    val cmdlineFile = File("/proc/" + Process.myPid() + "/cmdline")
                    val reader = BufferedReader(FileReader(cmdlineFile))
                    // cmdline has no newline, so readLine returns the whole file. A null result
                    // makes the !! below throw; the catch absorbs it and the cache stays null.
                    cachedProcessName = reader.readLine()
                    var start = 0
                    var end = cachedProcessName!!.length - 1
                    var more = false
                    // Hand-written trim of characters <= ' ', which include the NULs that separate
                    // cmdline arguments. start skips leading ones, then more switches to cutting
                    // from end. For example, " app\0\0" becomes "app", and all-blank text yields
                    // an empty string.
                    while (start <= end) {
                        val oneChar = cachedProcessName!![if (more) end else start] <= ' '
                        if (more) {
                            if (!oneChar) {
                                break
                            }
                            --end
                        } else if (oneChar) {
                            ++start
                        } else {
                            more = true
                        }
                    }
                    cachedProcessName = cachedProcessName!!.subSequence(start, end + 1).toString()
                    reader.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return cachedProcessName
            }
        }
    }


    @JvmStatic
    fun isNetworkConnected(): Boolean {
        val context = AdRegistry.getContext()
        val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, which reports false.
        return networkInfo != null && networkInfo.isConnected
    }

}
