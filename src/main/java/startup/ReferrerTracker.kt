package startup

import android.os.Bundle

object ReferrerTracker {
    /**
     * Reports one install type. The package name, when given, goes into the event's parameters;
     * without it the event has none.
     */
    fun logInstall(listener: AttributionListener, installType: String, packageName: String?) {
        val params = packageName?.let { Bundle().apply { putString("package_name", it) } }
        listener.onEvent(params, installType)
    }

    /**
     * Turns an install referrer such as "utm_source=google&gclid=abc&uid=42" into event
     * parameters, one per key, plus the raw referrer and its click time in seconds.
     */
    fun buildReferrerParams(referrer: String, clickTimeSeconds: Long): Bundle {
        val params = Bundle()
        for (part in referrer.split("&")) {
            val index = part.indexOf('=')
            if (index > 0) {
                params.putString(part.substring(0, index), try { java.net.URLDecoder.decode(part.substring(index + 1), "UTF-8") } catch (e: IllegalArgumentException) { part.substring(index + 1) })
            }
        }
        params.putString("referrer", referrer)
        params.putLong("click_time", clickTimeSeconds)
        return params
    }
}
