/*
 * Implements many callback interfaces in one class, so one object can stand in for whichever of
 * them a caller needs. The constructor captures a case number and two operands, and each interface
 * method casts those operands and forwards them to its target. Most methods ignore b and serve one
 * use each; invoke(listener) and get() pick their target from b, and any unlisted value goes to
 * their last branch. attachCompleter starts renderer setup by posting a c_2 case-0 task to the
 * processor's executor. requestApsAd either loads an Amazon interstitial bid or falls back to
 * loading the Max interstitial directly.
 */
package androidx.camera.core.processing

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.concurrent.futures.CallbackToFutureAdapter

import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.applovin.impl.c0_2
import com.applovin.impl.gc_2
import com.applovin.impl.m5_2
import com.applovin.impl.r0_2
import com.applovin.impl.r_2
import com.applovin.impl.s0_2
import com.applovin.impl.z_2
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.applovin.mediation.adapters.MolocoMediationAdapter
import com.explorestack.protobuf.MessageOrBuilder
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.MolocoBidTokenListener

import app.ads.AmazonBidCallback
import app.ads.AdCallbackTarget
import admanager.ApsReadyListener
import app.ads.ApsIds
import admanager.InterstitialAdManager
import ad.config.AdNetwork
import ad.config.AdSdkConfig
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader

import io.bidmachine.ads.networks.gam_dynamic.InternalAd
import io.bidmachine.j1_2
import io.bidmachine.media3.common.FlagSet
import io.bidmachine.media3.common.MediaMetadata
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.exoplayer.DecoderCounters
import io.bidmachine.protobuf.Waterfall
import io.bidmachine.utils.lazy.LazyValue

/**
 * Shared callback implementation; [b] selects which call is made on the
 * captured values [c] and [d] where one interface method serves several uses.
 */
class b_2(@JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>, ApsReadyListener,
    r_2.b_2,
    gc_2.a_2<Any?>, OnUserEarnedRewardListener,
    MolocoBidTokenListener, SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<Any?>, LazyValue<Any?>, io.bidmachine.media3.common.util.ListenerSet.Event<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.IterationFinishedEvent<Any?> {

    /**
     * A null activity makes the cast to the waterfalls list activity throw.
     */
    override fun a(activity: Activity?) {
        c0_2.d(c as z_2, d as com.applovin.impl.sdk.j_2, activity as MaxDebuggerAdUnitWaterfallsListActivity)
    }

    override fun requestApsAd(isSuccess: Boolean) {

        val mCallback = c as AdCallbackTarget?
        val network = d as AdNetwork
        // On failure the Amazon request is skipped, and a non-null callback is cast to
        // InterstitialAdManager.LoadCallback so its outer Max interstitial can load directly. That
        // cast throws if the callback is any other AdCallbackTarget, and the safe call skips a
        // null outer ad.
        if (!isSuccess) {
            if (mCallback != null) {
                (mCallback as InterstitialAdManager.LoadCallback).outer.maxInterstitialAd?.loadAd()
            }
            return
        }
        val context: Context? = AdSdkConfig.context
        // The type comes from the ApsIds registered for this network; a missing entry gives -1,
        // which falls to the error branch.
        val apsIds = AdSdkConfig.apsIds.get(network) as ApsIds?
        val adType = apsIds?.type ?: -1
        // Type 1 asks for an interstitial size and type 2 for a 320x480 video size, both using the
        // slot ID from getApsIdFor(network). Any other type, such as -1, logs through Log.wtf and
        // returns without loading anything or telling the callback.
        val adSize = if (adType == 1) {
            DTBAdSize.DTBInterstitialAdSize(AdSdkConfig.getApsIdFor(network))
        } else if (adType == 2) {
            DTBAdSize.DTBVideo(320, 480, AdSdkConfig.getApsIdFor(network))
        } else {
            Log.wtf("ApsAdManager", "Aps interstitial type not found")
            return
        }
        val adLoader = DTBAdRequest()
        adLoader.setSizes(adSize)
        // The bid result reaches AmazonBidCallback, which wraps the same callback, even when that
        // callback is null.
        adLoader.loadAd(AmazonBidCallback(mCallback))
    }

    /**
     * This runs when the future is created. It posts a c_2 case-0 task carrying the processor, the
     * shader provider and the completer to the executor processor.d, so setup runs there and the
     * future is completed from there. The returned string only labels the future in its toString.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val processor = c as DefaultSurfaceProcessor
        val shaderProvider = d as ShaderProvider
        val runnable = c_2(processor, shaderProvider, completer, 0)
        processor.d.execute(runnable)
        return "Init GlRenderer"
    }

    /**
     * This runs inside the guard's critical section and returns whatever the uploader's store
     * query gives for this TransportContext.
     */
    override fun execute(): Any? =
        (c as Uploader).store.query(d as TransportContext)

    /**
     * Cases 7 to 9 go to the exoplayer2 collector, and 13 and 14 go to the bidmachine media3
     * collector. Every other b, including 10 to 12, takes the media3 DecoderCounters branch.
     */
    override fun invoke(listener: Any?) {
        when (b) {
            7 -> DefaultAnalyticsCollector.D(
                c as AnalyticsListener.EventTime, d as Metadata, listener as AnalyticsListener
            )
            8 -> DefaultAnalyticsCollector.g(
                c as AnalyticsListener.EventTime, d as TrackSelectionParameters, listener as AnalyticsListener
            )
            9 -> DefaultAnalyticsCollector.v(
                c as AnalyticsListener.EventTime, d as PlaybackException, listener as AnalyticsListener
            )
            13 -> io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.D(
                c as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime,
                d as Exception,
                listener as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
            )
            14 -> io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.k(
                c as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime,
                d as MediaMetadata,
                listener as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
            )
            else -> io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.y(
                c as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime,
                d as DecoderCounters,
                listener as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
            )
        }
    }

    /**
     * bidToken and errorType are passed on exactly as received, so either may be null.
     */
    override fun onBidTokenResult(bidToken: String?, errorType: MolocoAdError.ErrorType?) {
        MolocoMediationAdapter.h(
            c as MolocoMediationAdapter,
            d as MaxSignalCollectionListener,
            bidToken,
            errorType
        )
    }

    /**
     * The reward is forwarded together with the adapter and the String operand.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        GoogleAdManagerMediationAdapter.a(
            c as GoogleAdManagerMediationAdapter,
            d as String,
            rewardItem
        )
    }

    override fun a(result: Any?) {
        r0_2.Y(c as s0_2.a_2, d as m5_2, result as s0_2)
    }

    /**
     * 10 calls j1_2.a with the String and message operands, 11 calls InternalAd.d with the
     * estimated price, and every other b calls s_2.f with a String.
     */
    override fun get(): Any? = when (b) {
        10 -> j1_2.a(c as String, d as MessageOrBuilder)
        11 -> InternalAd.d(c as InternalAd, d as Waterfall.Result.EstimatedPrice)
        else -> io.bidmachine.ads.networks.gam_dynamic.s_2.f(
            c as io.bidmachine.ads.networks.gam_dynamic.s_2,
            d as String
        )
    }

    /**
     * Called once a listener iteration ends; it passes the collector, the player, the listener and
     * the FlagSet gathered during that iteration.
     */
    override fun invoke(listener: Any?, flags: FlagSet) {
        io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.j0(
            c as io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector,
            d as Player,
            listener as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener,
            flags
        )
    }
}
