package analytics

import android.os.Bundle
import app.analytics.AnalyticsHolder

/** Logs the ad SDK's own events (consent, start-up, errors) to the app's analytics. */
class AnalyticsTracker private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        AnalyticsHolder.getAnalytics().logEvent(name, params)
    }

    companion object {
        @Volatile
        private var instance: AnalyticsTracker? = null

        @JvmStatic
        fun getInstance(): AnalyticsTracker =
            instance ?: synchronized(this) { instance ?: AnalyticsTracker().also { instance = it } }
    }
}
