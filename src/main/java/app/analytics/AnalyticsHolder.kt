/*
 * Lazily creates one FirebaseAnalytics from the default FirebaseApp's context, with double-checked
 * locking on lock so that concurrent first callers build it only once.
 */
package app.analytics

import com.google.firebase.FirebaseApp as DefaultApp
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHolder {
    /**
     * Volatile so that threads reading outside the lock see the published instance.
     */
    @Volatile
    @JvmField
    var analytics: FirebaseAnalytics? = null
    @JvmField
    val lock = Any()

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        if (analytics == null) {
            synchronized(lock) {
                if (analytics == null) {
                    val app = DefaultApp.getInstance()
                    app.ensureActive()
                    analytics = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        return analytics!!
    }
}
