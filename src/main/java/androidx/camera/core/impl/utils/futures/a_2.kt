/*
 * Adapts one stored target object to many unrelated callback interfaces: a future resolver, a
 * Firebase deferred handler, a Tasks continuation, ad revenue and adapter listeners, a critical
 * section, a lazy value, an executable, a listener-set event and a seek converter. Each override
 * casts target to the type its interface needs and forwards the call to it, so a mismatched target
 * fails with ClassCastException only when that override runs. kind is read only by get,
 * execute(value) and invoke, where it chooses the delegate. Both fields are immutable, so calls
 * share no other state.
 */
package androidx.camera.core.impl.utils.futures

import android.util.Log
import android.view.View

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.concurrent.futures.CallbackToFutureAdapter

import app.ads.AdEvents
import ads.MaxAdController
import app.ads.NativeAdController

import analytics.AnalyticsEventListener
import analytics.AnalyticsProxy

import com.applovin.impl.fi
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.adapter.MaxAdapter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.lansalix.ai.chat.AiChatApplication

import com.google.common.util.concurrent.ListenableFuture

import com.google.firebase.analytics.connector.AnalyticsConnector

import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import events.BlockingEventLogger
import events.BreadcrumbReceiver
import events.OriginEventLogger

import ad.config.AdFormat

import io.bidmachine.Executable
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.ads.networks.gam_dynamic.WaterfallLoader
import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.x_2
import io.bidmachine.media3.extractor.BinarySearchSeeker
import io.bidmachine.media3.extractor.FlacStreamMetadata
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.sdk.ContextualData
import io.bidmachine.protobuf.sdk.Session
import io.bidmachine.utils.BMError
import io.bidmachine.utils.lazy.LazyValue
import io.bidmachine.z_2

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.j_2

import reports.SessionReport

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/**
 * Choose target to match the interface the instance will be used through, and for get,
 * execute(value) and invoke also choose kind; for example, kind 12 with a WaterfallLoader target
 * makes get return WaterfallLoader.a(target).
 */
class a_2(@JvmField val target: Any, @JvmField val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>,
    OnPaidEventListener,
    MaxAdRevenueListener,
    MaxAdapter.OnCompletionListener,
    SynchronizationGuard.CriticalSection<Any?>,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    LazyValue<Any?>,
    Executable<Any?>,
    ListenerSet.Event<Any?>,
    BinarySearchSeeker.SeekTimestampConverter {

    /**
     * Calls every action in application.pendingActions in list order without checking kind.
     * Nothing is caught, so an exception from one action skips the rest.
     */
    fun runPendingActions() {
        val application = target as AiChatApplication
        for (action in application.pendingActions) {
            action.invoke()
        }
    }

    /**
     * CallbackToFutureAdapter puts the returned string into the resulting future's description, so
     * it includes the wrapped future's own toString.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val operation = target as ListenableFuture<Any?>
        Futures.i(false, operation, Futures.a, completer, CameraXExecutors.a())
        return "nonCancellationPropagating[$operation]"
    }

    /**
     * Runs once the deferred AnalyticsConnector is provided. It registers one listener under the
     * "clx" origin and tries "crash" if that returns null. Only a non-null handle leads to a new
     * breadcrumb receiver and blocking logger being published to the proxy.
     */
    override fun handle(provider: Provider<Any?>) {
        val proxy = target as AnalyticsProxy
        val logger = j_2.b
        logger.b("AnalyticsConnector now available.")
        val connector = provider.get() as AnalyticsConnector
        val originLogger = OriginEventLogger(connector)
        val listener = AnalyticsEventListener()
        // Register under the Crashlytics origin first, then fall back to the older one.
        var handle = connector.registerAnalyticsConnectorListener("clx", listener)
        if (handle == null) {
            // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null)
            }
            handle = connector.registerAnalyticsConnectorListener("crash", listener)
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null)
            }
        }
        if (handle != null) {
            logger.b("Registered Firebase Analytics listener.")
            val breadcrumbReceiver = BreadcrumbReceiver()
            val blockingLogger = BlockingEventLogger(originLogger, TimeUnit.MILLISECONDS)
            // While the proxy lock is held, handlers already in breadcrumbHandlers are copied into
            // the new receiver before it becomes proxy.breadcrumbSource, so none registered
            // earlier is lost. The listener's two receivers are set before the proxy starts using
            // them.
            synchronized(proxy) {
                for (handler in proxy.breadcrumbHandlers) {
                    breadcrumbReceiver.addHandler(handler)
                }
                listener.breadcrumbReceiver = breadcrumbReceiver
                listener.originReceiver = blockingLogger
                proxy.breadcrumbSource = breadcrumbReceiver
                proxy.eventLogger = blockingLogger
            }
        } else {
            // When both origins return null, the proxy keeps its previous breadcrumbSource and
            // eventLogger.
            logger.e("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    override fun execute(): Any? = (target as EventStore).cleanUp()

    /**
     * Only kinds 8, 10, 11 and 12 have their own branch. Every other kind, including 9, casts
     * target to View for VisibilityTrackerImpl.k.
     */
    override fun get(): Any? = when (kind) {
        8 -> z_2.c(target as BMError)
        10 -> io.bidmachine.ads.networks.adaptiverendering.e_2.e(target as Rendering.Orientation)
        11 -> InternalGAMAd.g(target as InternalGAMAd)
        12 -> WaterfallLoader.a(target as WaterfallLoader)
        else -> VisibilityTrackerImpl.k(target as View)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        AdEvents.logMaxRevenue((target as MaxAdController).context, ad)
    }

    override fun onCompletion(initializationStatus: MaxAdapter.InitializationStatus?,
                              str: String?) {
        com.applovin.impl.mediation.e_2.b(target as fi, initializationStatus, str)
    }

    override fun onPaidEvent(adValue: AdValue) {
        val controller = target as NativeAdController
        val nativeAd = controller.nativeAd
        // Uses "unknown" when the controller has no native ad or the ad has no response info. The
        // !! reads repeat the field access, so they rely on nativeAd not changing between the
        // check and the read.
        val adapterName = if (nativeAd != null && nativeAd.responseInfo != null) {
            controller.nativeAd!!.responseInfo!!.mediationAdapterClassName
        } else "unknown"
        AdEvents.logPaidRevenue(controller.context, AdFormat.NATIVE, adapterName, adValue, controller.adUnitId)
    }

    /**
     * Returns true only when the task succeeded. A report file that cannot be deleted is logged
     * but still counts as enqueued. task.result is read only on success, because reading it from a
     * failed task throws.
     */
    override fun then(task: Task<Any?>): Any? {
        val enqueued: Boolean
        if (task.isSuccessful) {
            val report = task.result as SessionReport
            val logger = j_2.b
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId())
            val file = report.reportFile()
            if (file.delete()) {
                logger.b("Deleted report file: " + file.path)
            } else {
                logger.e("Crashlytics could not delete report file: " + file.path, null)
            }
            enqueued = true
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                task.exception)
            enqueued = false
        }
        return enqueued
    }

    /**
     * Maps a seek time in microseconds to a FLAC sample number, which is the unit the binary
     * search compares against.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long =
        (target as FlacStreamMetadata).getSampleNumber(timeUs)

    /**
     * Kind 9 appends the value to a session context builder. Any other kind adds the value as a
     * View to the target set, where a view already present leaves the set unchanged.
     */
    override fun execute(value: Any?) {
        when (kind) {
            9 -> (target as Session.Context.Builder).addData(value as ContextualData.Builder)
            else -> (target as MutableSet<Any?>).add(value as View)
        }
    }

    /**
     * Kinds 14 and 15 pass t as a Player.Listener to x_2.e or x_2.c_2.e. Any other kind treats
     * target as an EventTime and hands t to DefaultAnalyticsCollector.M as an AnalyticsListener.
     */
    override fun invoke(t: Any?) {
        when (kind) {
            14 -> x_2.e(target as x_2, t as Player.Listener)
            15 -> x_2.c_2.e(target as List<*>, t as Player.Listener)
            else -> DefaultAnalyticsCollector.M(target as AnalyticsListener.EventTime, t as AnalyticsListener)
        }
    }
}
