/*
 * Collects device and process facts: free heap and available system memory in megabytes, manifest
 * meta-data lookups, network connectivity and a process name found by falling back through three
 * lookups. processName caches that name between calls.
 */
package app.ads

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils

import ad.config.AdSdkConfig

object SystemInfo {
    @JvmField
    var processName: String? = ""

    /**
     * This is the heap the app may still use: the maximum heap minus the part in use (total minus
     * free), in MiB. For example, max 256, total 100 and free 20 give 256 - 80 = 176.
     */
    val freeHeapMb: Long
        get() {
            val maxMemory = Runtime.getRuntime().maxMemory()
            val totalMemory = Runtime.getRuntime().totalMemory()
            val freeMemory = Runtime.getRuntime().freeMemory()
            val heapMb = (maxMemory - (totalMemory - freeMemory)) / 1024L / 1024L
            return heapMb
        }

    /**
     * Returns null when the package is not found, the app has no meta-data, or the key is absent.
     */
    fun getMetaData(context: Context, key: String?): Any? {
        try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            if (appInfo.metaData != null) return appInfo.metaData[key]
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return null
    }

    fun getAvailableMemoryMb(): Long {
        val mi = ActivityManager.MemoryInfo()
        val activityManager =
            AdSdkConfig.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        // Dividing by 1048576, which is 1024 × 1024, gives whole MiB rounded down.
        return mi.availMem / 1048576L
    }

    fun getProcessName(): String? {
        // Only a non-empty cached name is returned, so an empty or null cache makes every call
        // retry the lookups.
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }

        // 1.Via Application.getProcessName(), it's official way to get process name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName()
            if (!TextUtils.isEmpty(processName)) {
                return processName
            }
        }

        // 2.Via ActivityThread, it's unofficial way to get process name.
        try {
            val activityThreadClazz: Class<*> = Class.forName(
                "android.app.ActivityThread", false,
                Application::class.java.classLoader
            )
            val method = activityThreadClazz.getDeclaredMethod("currentProcessName", *arrayOfNulls(0))
            method.isAccessible = true
            val ret = method.invoke(
                null,
                *arrayOfNulls(0)
            )
            if (ret is String) {
                processName = ret
            }
        } catch (e: Throwable) {
            // ignore
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }

        // 3.Via "/proc/[pid]/cmdline", it's linux style.
        processName = null
        try {
            val fd = java.io.File("/proc/" + android.os.Process.myPid() + "/" + "cmdline")
            val reader = java.io.BufferedReader(java.io.FileReader(fd))
            val ret = reader.readLine()
            var next = 0
            var end = ret.length - 1
            var endChecked = false
            // Trims characters with code 32 or less, NUL bytes among them, from both ends. For
            // example, com.app followed by a NUL becomes com.app, and a line made only of such
            // characters gives an empty name. If there is no line, the read throws and the name is
            // left null.
            while (next <= end) {
                if (!endChecked) {
                    val current = ret[next]
                    if (current.code <= 32) {
                        next++
                    } else {
                        endChecked = true
                    }
                } else {
                    val current = ret[end]
                    if (current.code <= 32) {
                        end--
                    } else break
                }
            }
            if (next > end) {
                processName = ""
            } else {
                processName = ret.subSequence(next, end + 1) as String?
            }
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return processName
    }

    fun isNetworkConnected(): Boolean {
        val connectivityManager =
            AdSdkConfig.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        // Returns false when there is no active network or the active network is not connected.
        return info != null && info.isConnected
    }
}
