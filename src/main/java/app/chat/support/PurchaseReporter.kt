/*
 * Holds a lazily created click reporter. It reports a product id through a completion listener
 * attached to the task returned by the activity's Firebase Analytics instance.
 */
package app.chat.support

import app.chat.feature.ChatStateFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.lansalix.ai.chat.ui.activity.BaseAnalyticsActivity

/**
 * Purchase reporter object.
 *
 * <p>Lazily holds the click reporter and reports a product once the Firebase
 * Analytics task for the supplied activity has completed.
 */
object PurchaseReporter {

    val clickReporter: Lazy<okhttp3.OkHttpClient> =
        ChatStateFactory.lazyValue(HttpClientProvider())

    /** The HTTP client the purchase report (SubSplitCoroutine) is sent with, made on first use. */
    val client: okhttp3.OkHttpClient
        get() = clickReporter.value

    /**
     * Report a product to Firebase Analytics once the task completes.
     */
    fun reportProduct(activity: BaseAnalyticsActivity, productId: String) {
        // The productId is handed to the listener, which runs when the task completes,
        // successfully or not.
        FirebaseAnalytics.getInstance(activity).a()
            .addOnCompleteListener(SubSplitTaskListener(productId))
    }
}
