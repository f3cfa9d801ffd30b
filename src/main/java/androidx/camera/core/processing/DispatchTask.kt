/*
 * Runs one deferred action as a Runnable, chosen by the integer taskType fixed at construction.
 * Most branches cast target and argument to the types that branch expects and pass them to a
 * single call. One branch instead checks which Facebook SDK kits are on the classpath and logs an
 * event when that set changes. The creator must pair each taskType with matching objects, or run()
 * throws ClassCastException. Any taskType outside 0 to 19 falls through to AdsMediaSource.c. The
 * task keeps no state besides its three fields, so running it again repeats the same action.
 */
package androidx.camera.core.processing

import app.ads.InterstitialAdAdapter
import android.app.ApplicationExitInfo
import android.app.job.JobParameters
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.widget.ImageView
import android.widget.RelativeLayout
import clicks.ButtonClickHandler
import com.applovin.impl.sdk.q_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.inmobi.media.G0
import com.inmobi.media.Kb
import com.inmobi.media.N0
import com.inmobi.media.i1_2
import com.ogury.ad.internal.h1_2
import events.EventPayload
import events.EventSubscriber
import io.bidmachine.media3.exoplayer.MediaSourceList
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource
import network.NetworkTask

class DispatchTask(@JvmField val taskType: Int, @JvmField val target: Any?, @JvmField val argument: Any?) :
    Runnable {
    override fun run() {
        when (taskType) {
            // Passing false to jobFinished marks the job as done and asks the system not to
            // reschedule it. The argument must be the JobParameters the job was started with.
            8 -> (target as JobInfoSchedulerService).jobFinished(
                argument as JobParameters,
                false
            )
            0 -> {
                (target as SurfaceProcessorWithExecutor).javaClass
                throw NullPointerException()
            }
            1 -> (target as InterstitialAdAdapter).let {
                val str = argument as String
                // The ad is shown with the string argument only when interstitialAd is set;
                // otherwise this branch does nothing.
                it.interstitialAd?.showAd(str)
            }
            2 -> q_2.e(target as q_2, argument as List<*>)
            3 -> ImageViewUtils.f(argument as Uri, target as ImageView)
            4 -> AppLovinAdapterAdViewListener.a(
                target as AppLovinAdapterAdViewListener,
                argument as AppLovinAd
            )
            5 -> (target as NetworkTask).let {
                androidx.activity.result.a_2.i(argument)
                it.execute()
            }
            6 -> {
                val context = target as Context
                val logger = argument as com.facebook.appevents.AppEventsLoggerImpl
                val bundle = Bundle()
                // classNames and keys are matched by index, so both arrays must keep the same
                // length and order. Entry i sets key i to 1 in the bundle and sets bit i of the
                // mask.
                val classNames = arrayOf(
                    "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                    "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val keys = arrayOf(
                    "core_lib_included", "login_lib_included", "share_lib_included",
                    "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                    "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                    "billing_client_lib_included", "billing_service_lib_included"
                )
                // One bit per kit found on the classpath
                var bitmask = 0
                // With eleven entries the bits run from 0 to 10, which fits in an Int. For
                // example, if only Core (index 0) and Share (index 2) load, the mask is 1 or 4 =
                // 5.
                for (index in classNames.indices) {
                    try {
                        Class.forName(classNames[index])
                        bundle.putInt(keys[index], 1)
                        bitmask = bitmask or (1 shl index)
                    } catch (e: ClassNotFoundException) {
                        // Kit not bundled
                    }
                }
                // Log only when the set of bundled kits has changed
                val preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The stored mask defaults to 0, so a fresh install with no kits found stores and
                // logs nothing. Any change, including a kit being removed, rewrites the mask and
                // logs the bundle of kits found.
                if (preferences.getInt("kitsBitmask", 0) != bitmask) {
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    preferences.edit().putInt("kitsBitmask", bitmask).apply()
                    logger.logEventImplicitly("fb_sdk_initialize", null, bundle)
                }
            }
            // The third parameter always gets an empty FloatArray.
            7 -> ButtonClickHandler.handleQueriedEvent(target as String, argument as String, FloatArray(0))
            // target is a map entry whose key receives the payload; its value is not used. A null
            // key throws NullPointerException.
            9 -> (target as MutableMap.MutableEntry<EventSubscriber?, EventPayload?>).let {
                val payload = argument as EventPayload
                it.key!!.onEvent(payload)
            }
            10 -> G0.a(target as G0, argument as ApplicationExitInfo)
            11 -> Kb.b(target as Kb, argument as Map<*, *>)
            12 -> N0.a(target as Context, argument as N0)
            13 -> i1_2.a(target as i1_2, argument as RelativeLayout)
            14 -> h1_2.a(target as h1_2, argument as mf.a_2<*>)
            15 -> io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d_2.c_2.a(
                target as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d_2.c_2,
                argument as AdValue
            )
            16 -> io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.a_2.b_2.a(
                target as io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.a_2.b_2,
                argument as LoadAdError
            )
            17 -> MediaSourceList.a_2.e(target as MediaSourceList.a_2, argument as Pair<*, *>)
            18 -> AudioRendererEventListener.EventDispatcher.a(
                target as AudioRendererEventListener.EventDispatcher,
                argument as Exception
            )
            19 -> DrmSessionEventListener.EventDispatcher.f(
                target as DrmSessionEventListener.EventDispatcher,
                argument as DrmSessionEventListener
            )
            else -> AdsMediaSource.c(target as AdsMediaSource, argument as AdsMediaSource.c_2)
        }
    }
}
