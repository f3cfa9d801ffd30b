/*
 * Holds the OkHttp client that SubSplitCompleteListener uses and starts a sub-split report by
 * asking Firebase for the app instance id.
 */
package app.chat.support

import android.content.Context
import android.util.Log
import buildflags.BuildFlags
import app.chat.network.HeaderInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object SubSplitScheduler {
    val httpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(HeaderInterceptor())
        // The 150-second limits apply to connecting, reading and writing alike.
        builder.connectTimeout(150, TimeUnit.SECONDS)
            .readTimeout(150, TimeUnit.SECONDS)
            .writeTimeout(150, TimeUnit.SECONDS)
        val logging = HttpLoggingInterceptor { message ->
            Log.d("SubSplitManager", message)
        }.apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        // Body-level logging, with full request and response bodies, is added only in dev builds.
        if (BuildFlags.IS_DEV) {
            builder.addInterceptor(logging)
        }
        builder.build()
    }

    /**
     * Returns at once; the request is sent later, from the listener.
     */
    fun scheduleSubSplit(context: Context, productId: String) {
        FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener(
            SubSplitCompleteListener(productId)
        )
    }
}
