/*
 * Adapts many library callback interfaces to the object passed in as target, so one class can be
 * handed to any of those APIs. Most overrides cast target, and usually the argument, to the types
 * that callback needs and then forward to a static helper or a builder setter; a mismatched cast
 * throws ClassCastException. Where one interface method serves several callers (execute, get,
 * invoke), type picks the branch, and the else branch takes every value not listed. target and
 * type are set at construction and never change.
 */
package app.dispatch

import app.ads.AdDefaults
import adview.InterstitialAdView
import analytics.EventLogger
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.arch.core.util.Function
import com.amazon.aps.ads.R
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.device.ads.DTBAdView
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.explorestack.protobuf.adcom.Context
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.b_2
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose
import com.lansalix.ai.chat.ui.activity.AboutActivity
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import io.bidmachine.AdProcessCallback
import io.bidmachine.BidMachine
import io.bidmachine.Executable
import io.bidmachine.NetworkAdUnit
import io.bidmachine.ads.networks.adaptiverendering.e_2
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.ads.networks.gam_dynamic.j_2
import io.bidmachine.g_2
import io.bidmachine.l1_2
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.Tracks
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.datasource.cache.CacheWriter
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.i0_2
import io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader
import io.bidmachine.media3.exoplayer.source.DefaultMediaSourceFactory
import io.bidmachine.media3.exoplayer.x_2
import io.bidmachine.media3.extractor.Extractor
import io.bidmachine.media3.extractor.ExtractorsFactory
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.sdk.ContextualData
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.utils.BMError
import io.bidmachine.utils.lazy.LazyValue
import java.util.concurrent.Callable
import reporting.RolloutsSubscriber
import rollouts.RolloutsRegistry
import ui.AnswerItem

/**
 * One callback object for many listener interfaces; [type] picks the branch
 * where a single interface method serves several callers.
 */
class MultiTargetListener(val target: Any, val type: Int) : DTBMRAIDCloseButtonListener, Function<Any?, Any?>,
    RequirementsWatcher.Listener, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    AnswerItem, OnSuccessListener<Any?>, Executable<Any?>, LazyValue<Any?>, ListenerSet.Event<Any?>, Consumer<Any?>,
    CacheWriter.ProgressListener, ExtractorsFactory {
    /**
     * Builds an AdDefaults object from the default config and attaches it to target, which must be
     * an AboutActivity.
     */
    override fun logAboutVisit() {
        val activity = target as AboutActivity
        AdDefaults.forConfig(AdDefaults.defaultConfig()).attach(activity)
    }

    /**
     * target is the Exception and p0 the event dispatcher; both go unchanged to
     * DefaultDrmSession.b.
     */
    override fun accept(p0: Any?) {
        DefaultDrmSession.b(target as Exception, p0 as DrmSessionEventListener.EventDispatcher)
    }

    /**
     * target is itself a Function; it goes with p0, cast to tl, to AppLovinNativeAdImpl.d, and
     * that call's return value is the result.
     */
    override fun apply(p0: Any?): Any? {
        return AppLovinNativeAdImpl.d(target as Function<*, *>, p0 as tl)
    }

    /**
     * No-argument ExtractorsFactory form: target is the Format that DefaultMediaSourceFactory.a
     * builds the extractor array from.
     */
    override fun createExtractors(): Array<Extractor> {
        return DefaultMediaSourceFactory.a(target as Format)
    }

    /**
     * Takes the registry from the provider and registers target as its rollouts subscriber.
     */
    override fun handle(p0: Provider<Any?>) {
        (p0.get() as RolloutsRegistry).registerSubscriber(target as RolloutsSubscriber)
        // The debug line is written only when the FirebaseCrashlytics tag is loggable at DEBUG
        // level.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
        }
    }

    /**
     * type picks the receiver: 8 forwards the BMError target and callback to g_2.d_2.i, 10 and 11
     * set a field on a device builder from p0, and any other type passes p0 uncast to l1_2.c.
     */
    override fun execute(p0: Any?) {
        when(type) {
            8 -> g_2.d_2.i(target as BMError, p0 as AdProcessCallback)
            // p0 must be a non-null Boolean here and a non-null String at 11, or the cast fails.
            10 -> (target as Device.Builder).setHeadset(p0 as Boolean)
            11 -> (target as Context.Device.Builder).setHwv(p0 as String)
            else -> l1_2.c(target as ContextualData.ImpressionData.Builder, p0)
        }
    }

    /**
     * Forwards all three byte counts unchanged and in the same order, together with target.
     */
    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        ProgressiveDownloader.a(target as ProgressiveDownloader, requestLength, bytesCached, newBytesCached)
    }

    /**
     * Passes the watcher and its requirements value straight through to DownloadManager.a with
     * target.
     */
    override fun onRequirementsStateChanged(watcher: RequirementsWatcher, requirements: Int) {
        DownloadManager.a(target as DownloadManager, watcher, requirements)
    }

    /**
     * target must be a one-argument Kotlin function; the success result is passed to it and
     * whatever it returns is dropped.
     */
    override fun onSuccess(p0: Any?) {
        val function = target as Function1<Any?, Unit>
        function.invoke(p0)
    }

    /**
     * Continuation form: the finished task p0 is ignored, and the chain continues with the Task
     * that calling target as a Callable produces; a non-Task result fails the cast.
     */
    override fun then(p0: Task<Any?>): Any? {
        return (target as Callable<*>).call() as Task<*>?
    }

    override fun useCustomButtonUpdated() {
        val activity = target as ApsInterstitialActivity
        // Posted to the main looper, so this runs on the main thread whatever the checks below
        // decide.
        Handler(Looper.getMainLooper()).post(androidx.activity.a_2(activity, 5))
        try {
            // A true result from c() skips the OM SDK registration entirely.
            if (activity.c()) {
                return
            }
            // c holds a weak reference; a cleared reference, a missing view or a null controller
            // each end the method quietly.
            val weakReference = activity.c ?: return
            val adView: DTBAdView = weakReference.get() as InterstitialAdView? ?: return
            val controller = adView.controller ?: return
            val friendlyObstructionPurpose = FriendlyObstructionPurpose.CLOSE_AD
            val dtbOmSdkSessionManager = controller.dtbOmSdkSessionManager
            if (dtbOmSdkSessionManager != null) {
                // The close indicator is registered as a CLOSE_AD friendly obstruction so the
                // measurement session does not count it as covering the ad.
                val closeButtonImageView = activity.findViewById<View>(R.id.mraid_close_indicator)
                dtbOmSdkSessionManager.addFriendlyObstruction(closeButtonImageView, friendlyObstructionPurpose)
            }
        } catch (e: RuntimeException) {
            // Any RuntimeException above, such as a failed cast of the referenced view, is logged
            // through EventLogger instead of reaching the caller.
            EventLogger.logEvent(1, 1, " OMSDK : Unable to add close icon as friendly obstruction on geometry change", e)
        }
    }

    /**
     * Uses the interface's own default for the Uri-and-headers form rather than the Format-based
     * form above.
     */
    override fun createExtractors(uri: Uri?, map: MutableMap<String, MutableList<String>>?): Array<Extractor> {
        return super<ExtractorsFactory>.createExtractors(uri, map)
    }

    /**
     * type 9 expects a Boolean target, 13 an Anchor, 14 an InternalGAMAd, and every other value a
     * NetworkAdUnit; each goes to its class's static helper, and that helper's result is returned.
     */
    override fun get(): Any? {
        return when(type) {
            9 -> BidMachine.c(target as Boolean)
            13 -> e_2.b(target as Rendering.Phase.ViewComponent.Layout.Constraint.Anchor)
            14 -> InternalGAMAd.d(target as InternalGAMAd)
            else -> j_2.a(target as NetworkAdUnit)
        }
    }

    /**
     * p0 is the Player.Listener being notified; type 16 pairs it with a Tracks target, and any
     * other type pairs it with an i0_2 target.
     */
    override fun invoke(p0: Any?) {
        when(type) {
            16 -> SimpleBasePlayer.v(target as Tracks, p0 as Player.Listener)
            else -> x_2.g(target as i0_2, p0 as Player.Listener)
        }
    }

    /**
     * SuccessContinuation form: the success value p0 is ignored, and the result is an already
     * completed Task holding target.
     */
    override fun then(p0: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(target as b_2.a_2)
    }
}
