/*
 * One class stands in for many single-method callback interfaces. Each instance holds a kind code
 * and two captured values. Whichever interface method the receiver calls casts first and second to
 * the types that method needs. It then forwards them, usually with the call's own argument, to a
 * static helper or to the captured object. Only get, a(obj) and invoke read kind, because several
 * behaviours share each of those signatures. The caller must pair the right first and second with
 * the method that will fire, or a cast throws ClassCastException.
 */
package app.dispatch2

import android.app.Activity

import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.impl.Config
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.applovin.impl.c0_2
import com.applovin.impl.m5_2
import com.applovin.impl.qh_2
import com.applovin.impl.r0_2
import com.applovin.impl.s0_2
import com.applovin.impl.sdk.j_2
import com.applovin.impl.z_2
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.facebook.internal.FetchedAppSettings
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

import io.bidmachine.AdRequest
import io.bidmachine.ads.networks.gam_dynamic.InternalAd
import io.bidmachine.media3.common.MediaMetadata
import io.bidmachine.media3.common.TrackGroup
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector
import io.bidmachine.utils.lazy.LazyValue

import java.io.File
import java.util.concurrent.atomic.AtomicReference

import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import errors.ErrorReporter
import com.facebook.appevents.internal.FileDownloadTask
import app.model.TaskRequest
import app.network.SdkState
import app.network.VersionCheck
import app.scheduling.TaskScheduler
import app.sync.SyncGuard
import app.tracking.TrackingManager
import app.tracking.TrackingSettings
import app.transfer.TransferItem
import app.transfer.TransferTask

/**
 * The three constructor values are all the state; any change a call makes lands in the objects
 * they point to.
 */
class CallbackAdapter(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Config.OptionMatcher,
    CallbackToFutureAdapter.Resolver<Any?>,
    com.applovin.impl.r_2.b_2,
    com.applovin.impl.gc_2.a_2,
    OnUserEarnedRewardListener,
    TrackingSettings.Callback,
    FileDownloadTask.Callback,
    SyncGuard.Section,
    Deferred.DeferredHandler<Any?>,
    LazyValue<Any?>,
    ListenerSet.Event<AnalyticsListener>,
    DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.TrackInfo> {

    /**
     * An activity of any class other than MaxDebuggerAdUnitDetailActivity throws
     * ClassCastException before anything is forwarded.
     */
    override fun a(activity: Activity) {
        c0_2.b(
            first as z_2,
            second as j_2,
            activity as MaxDebuggerAdUnitDetailActivity
        )
    }

    /* ============================================================
     * OptionMatcher
     * ============================================================ */
    @Suppress("UNCHECKED_CAST")
    override fun b(option: Config.Option<*>) {
        // Runs once per matched option: first must be a CaptureRequestOptions.Builder and second
        // the Config the option's values are read from, and the unchecked cast only widens the
        // option's type parameter to Any?.
        val builder = first as CaptureRequestOptions.Builder
        val config = second as Config
        builder.a.I(option as Config.Option<Any?>, config.d(option), config.a(option))
    }

    /* ============================================================
     * OnUserEarnedReward
     * ============================================================ */
    override fun onUserEarnedReward(item: RewardItem) {
        GoogleAdManagerMediationAdapter.b(first as GoogleAdManagerMediationAdapter, second as String, item)
    }

    /* ============================================================
     * Resolver
     * ============================================================ */
    @Suppress("UNCHECKED_CAST")
    override fun c(
        completer: CallbackToFutureAdapter.Completer<Any?>
    ): Any? {
        (first as AtomicReference<Any?>).set(completer)
        // Storing the completer in the shared AtomicReference lets whoever holds that reference
        // finish the future later. The returned text is second plus a suffix, so "load" gives
        // "load-cancellation". A null second throws only after the completer is already stored.
        return second as String + "-cancellation"
    }

    /* ============================================================
     * TrackSelector factory
     * ============================================================ */
    override fun create(
        index: Int,
        group: TrackGroup,
        support: IntArray
    ): List<DefaultTrackSelector.TrackInfo> {
        // Called per track group with its per-track support flags; the captured parameters and
        // string pass through unchanged.
        return DefaultTrackSelector.d(
            first as DefaultTrackSelector.Parameters,
            second as String,
            index,
            group,
            support
        )
    }

    /* ============================================================
     * Forwards the provider to both handlers
     * ============================================================ */
    override fun handle(provider: Provider<Any?>) {
        (first as Deferred.DeferredHandler<Any?>).handle(provider)
        (second as Deferred.DeferredHandler<Any?>).handle(provider)
    }

    /* ============================================================
     * One-time SDK start, guarded by the error reporter
     * ============================================================ */
    override fun initSdk() {
        val c2 = first as FetchedAppSettings?
        val b2 = second as String

        val cls = TrackingManager::class.java
        // When the reporter has disabled TrackingManager, the method returns before any setting is
        // read.
        if (ErrorReporter.isDisabled(cls)) return

        try {
            // settingEnabled stays false if VersionCheck is disabled or its refresh throws, and
            // null settings make enabled false, so either case blocks the start below.
            var settingEnabled = false
            val enabled = c2 != null && c2.codelessEventsEnabled
            if (!ErrorReporter.isDisabled(VersionCheck::class.java)) {
                try {
                    VersionCheck.refresh()
                    settingEnabled = VersionCheck.setting.isEnabled()
                } catch (t: Throwable) {
                    ErrorReporter.report(VersionCheck::class.java, t)
                }
            }

            if (enabled && settingEnabled) {
                val manager = TrackingManager
                if (!ErrorReporter.isDisabled(manager)) {
                    try {
                        // The flag is set before submitting, so later calls skip submission even
                        // when execute throws and that failure is reported.
                        if (!TrackingManager.initialized) {
                            TrackingManager.initialized = true
                            SdkState.executor().execute(androidx.activity.g_2(b2, 8))
                        }
                    } catch (t: Throwable) {
                        ErrorReporter.report(manager, t)
                    }
                }
            }
        } catch (t: Throwable) {
            ErrorReporter.report(cls, t)
        }
    }

    /**
     * Kinds 10 and 11 pick their own helpers; every other kind falls to the third branch, which
     * casts its pair to a_2 and InternalAd.
     */
    override fun get(): Any? {
        return when (kind) {
            10 -> AdRequest.g(first as AdRequest, second as LazyValue<*>)
            11 -> io.bidmachine.g_2.d_2.k(first as io.bidmachine.g_2.d_2, second as io.bidmachine.g_2)
            else -> io.bidmachine.ads.networks.gam_dynamic.a_2.d(
                first as io.bidmachine.ads.networks.gam_dynamic.a_2,
                second as InternalAd
            )
        }
    }

    /**
     * Kind 3 expects a qh_2.b_2 in second and calls J; any other kind expects an m5_2 and calls Z,
     * with obj cast to s0_2 in both.
     */
    override fun a(
        obj: Any?
    ) {
        when (kind) {
            3 -> r0_2.J(
                first as s0_2.a_2,
                second as qh_2.b_2,
                obj as s0_2
            )
            else -> r0_2.Z(
                first as s0_2.a_2,
                second as m5_2,
                obj as s0_2
            )
        }
    }

    /**
     * Runs once for each listener the set sends the event to; kind 13 passes second as
     * MediaMetadata, any other kind passes it as an Exception, both with the captured event time.
     */
    override fun invoke(listener: AnalyticsListener) {
        when (kind) {
            13 -> DefaultAnalyticsCollector.c0(
                first as AnalyticsListener.EventTime,
                second as MediaMetadata,
                listener
            )
            else -> DefaultAnalyticsCollector.A(
                first as AnalyticsListener.EventTime,
                second as Exception,
                listener
            )
        }
    }

    /**
     * Item and file are stored on the worker before onDone runs, so the callback can read both;
     * item may be null, and a null onDone leaves the fields set with nothing run.
     */
    override fun onComplete(file: File) {
        val slave = first as TransferTask.Worker
        slave.item = second as TransferItem?
        slave.file = file
        slave.onDone?.run()
    }

    override fun execute(): Any? {
        // Looks up the captured request in the scheduler's store and returns the result as it
        // comes back.
        return (first as TaskScheduler).store.load(second as TaskRequest)
    }
}
