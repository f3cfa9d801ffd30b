/*
 * Bundles several single-method listener interfaces into one class that holds two untyped slots,
 * target and argument, and casts them to whatever the firing callback expects. Only get and invoke
 * read kind, with any unlisted value falling to their else branch. A mismatched kind, target and
 * argument shows up as a ClassCastException when the callback fires, not when the object is built.
 */
package app.ads

import android.util.Log
import app.chat.ui.ChatItem
import app.remoteconfig.FetchException
import app.ui.Action
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.d_2
import io.bidmachine.ads.networks.gam_dynamic.InternalAd
import io.bidmachine.media3.common.AudioAttributes
import io.bidmachine.utils.BMError
import io.bidmachine.utils.lazy.LazyValue
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date

/**
 * Shared callback for several listener interfaces; [kind] selects the action where one interface has more than one.
 */
class MultiCallback(
    @JvmField
    val kind: Int,
    @JvmField
    val target: Any?,
    @JvmField
    val argument: Any?,
) :
    NativeAd.OnNativeAdLoadedListener,
    ListenerSet.Event<Any?>,
    Continuation<Any?, Any?>,
    Action,
    LazyValue<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?> {
    /**
     * Sets the controller's ready flag, stores the ad as current and queues it in pendingAds
     * before reporting. The latency reported is now minus requestTime, so requestTime must be set
     * when the request starts. argument is passed as a second id beside the controller's own
     * adUnitId.
     */
    override fun onNativeAdLoaded(it: NativeAd) {
        val thiz = target as NativeAdController
        val adUnitId = argument as String
        thiz.adReady = true
        thiz.nativeAd = it
        thiz.pendingAds.add(it)
        thiz.nativeAd?.setOnPaidEventListener(androidx.camera.core.impl.utils.futures.a_2(thiz, 1))
        val adapter = it.responseInfo?.mediationAdapterClassName
        thiz.onAdLoaded(thiz.adUnitId, adUnitId, System.currentTimeMillis() - thiz.requestTime, adapter, null, 0, 0L, null, 0.0)
    }

    /**
     * target and argument are cast before any connection work, so a wrong pairing throws early. A
     * failed task becomes an IOException, which is only logged, and the finally block then runs
     * with statusCode still null.
     */
    override fun then(it: Task<Any?>): Any {
        val thiz = target as d_2
        val task = argument as Task<*>
        var httpURLConnection: HttpURLConnection? = null
        var statusCode: Int? = null
        try {
            if (!task.isSuccessful) throw IOException(task.exception)
            thiz.i(true)
            val result = task.result as HttpURLConnection
            httpURLConnection = result
            val code = result.responseCode
            statusCode = code

            if (code == 200) {
                synchronized(thiz) {
                    thiz.c = 8
                }
                thiz.o.e(0, com.google.firebase.remoteconfig.internal.c_2.f)
                thiz.k(result).c()
            }
        } catch (e: IOException) {
            Log.d(
                "FirebaseRemoteConfig",
                "Exception connecting to real-time RC backend. Retrying the connection...",
                e
            )
        } finally {
            // i(false) runs on every path, including a failed task where i(true) was never
            // reached. A null status or one accepted by d_2.d records the current time through l.
            // Null, those statuses and 200 go to h, while any other code, for example 500, becomes
            // a FetchException passed to g.
            d_2.b(httpURLConnection)
            thiz.i(false)
            if (statusCode == null || d_2.d(statusCode)) {
                thiz.l(Date(thiz.n.currentTimeMillis()))
            }
            if (statusCode == null || d_2.d(statusCode) || statusCode == 200) {
                thiz.h()
            } else {
                var message = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    statusCode
                )

                // For 403, the formatted message is replaced by what d_2.f yields from the
                // connection's error stream.
                if (statusCode == 403) {
                    message = d_2.f(
                        httpURLConnection?.errorStream
                    )
                }

                thiz.g(FetchException(statusCode, message, 0))
            }
        }
        // Always returns an already-completed task with a null result, so errors reach callers
        // only through g.
        return Tasks.forResult(null)
    }

    override fun get(): Any? {
        val thiz = target
        val error = argument
        return when (kind) {
            5 -> io.bidmachine.ads.networks.gam_dynamic.a_2.a(thiz as io.bidmachine.ads.networks.gam_dynamic.a_2, error as InternalAd)
            else -> io.bidmachine.displays.c_2.a_2.b(thiz as io.bidmachine.displays.c_2.a_2, error as BMError)
        }
    }

    /**
     * Kinds 1 and 2 go to the ExoPlayer collector, while 7 and every other value go to the
     * bidmachine media3 collector. it is the listener being notified and is passed last.
     */
    override fun invoke(it: Any?) {
        val eventTime = target
        val cause = argument
        when (kind) {
            1 -> DefaultAnalyticsCollector.C(eventTime as AnalyticsListener.EventTime, cause as MediaLoadData, it as AnalyticsListener)
            2 -> DefaultAnalyticsCollector.a(eventTime as AnalyticsListener.EventTime, cause as Exception, it as AnalyticsListener)
            7 -> io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.Z(eventTime as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime, cause as List<Nothing>, it as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)
            else -> io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.S(eventTime as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime, cause as AudioAttributes, it as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)
        }
    }

    override fun run() {
        val listener = target as Function1<ChatItem, Unit>
        val item = argument as ChatItem
        listener.invoke(item)
    }
}
