/*
 * Runs one of many unrelated deferred callbacks from a single Runnable type. The integer type
 * picks a branch, and that branch casts target and argument to the types it expects and calls one
 * method with them. A caller builds the dispatcher with a matching type, target and argument, then
 * hands it to whatever runs Runnables. run() keeps no state beyond the three fields. If type does
 * not match the real classes of target and argument, the mismatch only shows up as a cast
 * exception when run() executes, not at construction.
 */
package androidx.camera.core

import android.adservices.topics.GetTopicsRequest
import android.content.Context
import android.os.Bundle
import android.view.WindowInsets
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$1`
import app.analytics.AppEventForwarder
import app.concurrent.PendingFuture
import errors.ErrorReporter
import com.android.inputmethod.latin.KeyboardPromptContainerView
import com.applovin.impl.o9_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.facebook.appevents.FlushReason
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.A4
import com.inmobi.media.J1
import com.inmobi.media.Kb
import com.inmobi.media.N1
import com.inmobi.media.Q7
import com.inmobi.media.Y1
import com.inmobi.media.h1_2
import com.inmobi.media.j7_2
import com.inmobi.media.k3_2
import com.inmobi.media.u0_2
import com.inmobi.media.w0_2
import com.inmobi.media.y5_2
import com.ogury.ad.internal.v8_2
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.internal.session.UnclosedAdDetector
import app.network.SdkState
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.TimeUnit

/**
 * type selects the branch in run(). target is the first value passed on and argument the second.
 * Both fields are nullable, but every branch casts them to non-null types, so a null value throws
 * when run() reaches that cast.
 */
class CallbackDispatcher(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (this.type) {
            // Branch 0 hands the transformation info to the listener's a().
            0 -> {
                val callback = this.target as SurfaceRequest.TransformationInfoListener
                val transformationInfo = this.argument as SurfaceRequest.TransformationInfo
                callback.a(transformationInfo)
                return
            }
            // Branch 1 calls e.get() first. If that throws, the counter l is not decremented and f
            // is not called; the catch path runs instead.
            1 -> {
                val deferrableSurface = this.target as DeferrableSurface
                val substring = this.argument as String
                try {
                    deferrableSurface.e.get()
                    val atomicInteger = DeferrableSurface.l
                    // decrementAndGet() lowers the shared counter before f sees it, so f gets the
                    // count after this decrement. For example, with l at 3, f receives 2.
                    deferrableSurface.f(atomicInteger.decrementAndGet(), DeferrableSurface.k.get(), "Surface terminated")
                    return
                } catch (e2: Exception) {
                    // The argument string is only used here, printed under the "Stack Trace"
                    // heading of the log line.
                    Logger.c("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + substring)
                    // The message reads c and b while holding a's monitor. The thrown
                    // IllegalArgumentException keeps the original exception as its cause and
                    // propagates out of run() to whatever thread runs it.
                    synchronized(deferrableSurface.a) {
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, deferrableSurface.c, deferrableSurface.b), e2)
                    }
                }
            }
            // Branch 2 builds a d_2 bound to this processor and output and passes it with the
            // processor's d to the output's b(). Whatever b() returns is stored in j under the
            // output as key.
            2 -> {
                val defaultSurfacePrcocessor = this.target as DefaultSurfaceProcessor
                val surfaceOutput = this.argument as SurfaceOutput
                val map = defaultSurfacePrcocessor.j
                val listener = androidx.camera.core.processing.d_2(defaultSurfacePrcocessor, surfaceOutput)
                map.put(surfaceOutput, surfaceOutput.b(defaultSurfacePrcocessor.d, listener))
                return
            }
            3 -> {
                ProfileInstallerInitializer.a(this.target as ProfileInstallerInitializer, this.argument as Context)
                return
            }
            // Branch 4 sends the given table names to every observer registered in k, skipping the
            // multi-instance client's own observer.
            4 -> {
                val invalidationClient = this.target as MultiInstanceInvalidationClient
                val m = this.argument as Array<String>
                val invalidationTracker = invalidationClient.b
                // One copy of the caller's array is made and shared by every observer in the loop,
                // so later changes to the caller's array do not reach them.
                val strArr = Arrays.copyOf(m, m.size)
                // k's monitor is held for the whole loop, so code that also synchronizes on k
                // cannot change it while observers are being called.
                synchronized(invalidationTracker.k) {
                    for (entry in invalidationTracker.k) {
                        // Observers of the multi-instance client itself are skipped.
                        if (entry.key !is `MultiInstanceInvalidationClient$1`) {
                            entry.value.b(strArr)
                        }
                    }
                }
                return
            }
            // Branch 5 and branches 6 through 9 and 12 onward only unpack the pair and pass both,
            // target first, to one static method.
            5 -> {
                val callback = this.target as KeyboardPromptContainerView
                val lst = this.argument as List<String>
                KeyboardPromptContainerView.forwardCreateTabs(callback, lst)
                return
            }
            6 -> {
                AppLovinAdServiceImpl.g(this.target as AppLovinAdServiceImpl, this.argument as o9_2)
                return
            }
            7 -> {
                com.applovin.impl.sdk.j_2.l(this.target as com.applovin.impl.sdk.j_2, this.argument as String)
                return
            }
            8 -> {
                com.applovin.impl.sdk.nativeAd.b_2.e(this.target as com.applovin.impl.sdk.nativeAd.b_2, this.argument as AppLovinNativeAdImpl)
                return
            }
            9 -> {
                com.applovin.impl.sdk.q_2.a(this.target as com.applovin.impl.sdk.q_2, this.argument as GetTopicsRequest)
                return
            }
            // Branch 10 stores one app event for its token/app pair and then either flushes at
            // once or makes sure a delayed flush is pending.
            10 -> {
                val accessTokenAppId = this.target as com.facebook.appevents.AccessTokenAppIdPair
                val appEvent = this.argument as com.facebook.appevents.AppEvent
                // When ErrorReporter marks i's class as disabled, the event is dropped entirely.
                // Any Throwable inside is reported against that class instead of escaping run().
                if (!ErrorReporter.isDisabled(com.facebook.appevents.i::class.java)) {
                    try {
                        val eventCollection = com.facebook.appevents.i.c
                        synchronized(eventCollection) {
                            // The safe call means that if d() returns null for this pair, the
                            // event is silently not added.
                            eventCollection.d(accessTokenAppId)?.a(appEvent)
                        }
                        // An immediate EVENT_THRESHOLD flush happens only when flushing is not
                        // explicit-only and the stored count c() exceeds b. For example, if b held
                        // 100, the 101st stored event triggers it.
                        if (com.facebook.appevents.AppEventsLogger.getFlushBehavior() != com.facebook.appevents.AppEventsLogger.FlushBehavior.EXPLICIT_ONLY
                            && com.facebook.appevents.i.c.c() > com.facebook.appevents.i.b) {
                            com.facebook.appevents.i.d(FlushReason.EVENT_THRESHOLD)
                        } else if (com.facebook.appevents.i.e == null) {
                            com.facebook.appevents.i.e = com.facebook.appevents.i.d.schedule(com.facebook.appevents.i.f, 15L,
                                TimeUnit.SECONDS)
                        }
                    } catch (th: Throwable) {
                        ErrorReporter.report(com.facebook.appevents.i::class.java, th)
                    }
                }
                return
            }
            // Branch 11 logs the named event with its Bundle through a new logger built on
            // SdkState's application context. Failures are reported under AppEventForwarder and
            // swallowed.
            11 -> {
                val eventName = this.target as String
                val parameters = this.argument as Bundle
                if (!ErrorReporter.isDisabled(AppEventForwarder::class.java)) {
                    try {
                        val context = SdkState.getApplicationContext()
                        com.facebook.appevents.AppEventsLogger.newLogger(context).logEvent(eventName, parameters)
                    } catch (th: Throwable) {
                        ErrorReporter.report(AppEventForwarder::class.java, th)
                    }
                }
                return
            }
            12 -> {
                SimpleBasePlayer.e(this.target as SimpleBasePlayer, this.argument as PendingFuture)
                return
            }
            13 -> {
                AudioRendererEventListener.EventDispatcher.j(this.target as AudioRendererEventListener.EventDispatcher,
                    this.argument as DecoderCounters)
                return
            }
            14 -> {
                DrmSessionEventListener.EventDispatcher.c(this.target as DrmSessionEventListener.EventDispatcher,
                    this.argument as DrmSessionEventListener)
                return
            }
            15 -> {
                DownloadHelper.g(this.target as DownloadHelper, this.argument as DownloadHelper.Callback)
                return
            }
            16 -> {
                VideoRendererEventListener.EventDispatcher.d(this.target as VideoRendererEventListener.EventDispatcher,
                    this.argument as DecoderCounters)
                return
            }
            17 -> {
                Kb.b(this.target as Kb, this.argument as InMobiAdRequestStatus)
                return
            }
            18 -> {
                Kb.a(this.target as Kb, this.argument as h1_2)
                return
            }
            19 -> {
                Q7.z(this.target as Q7, this.argument as AdMetaInfo)
                return
            }
            20 -> {
                Y1.a(this.target as N1, this.argument as A4)
                return
            }
            21 -> {
                k3_2.b(this.target as WindowInsets, this.argument as Context)
                return
            }
            22 -> {
                com.inmobi.media.o0_2.a(this.target as j7_2, this.argument as w0_2)
                return
            }
            23 -> {
                u0_2.a(this.target as w0_2, this.argument as WeakReference<*>)
                return
            }
            24 -> {
                y5_2.a(this.target as y5_2, this.argument as J1)
                return
            }
            25 -> {
                v8_2.a(this.target as v8_2, this.argument as Function1<Any?, Unit>)
                return
            }
            26 -> {
                ShowOperationState.b(this.target as ShowOperationState, this.argument as String)
                return
            }
            27 -> {
                com.vungle.ads.internal.session.UnclosedAdDetector.b(this.target as UnclosedAdDetector, this.argument as String)
                return
            }
            28 -> {
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.a_2.c_2.a(
                    this.target as io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.a_2.c_2,
                    this.argument as AdValue)
                return
            }
            else -> {
                // Every type not matched above, including negatives and values above 28, reaches
                // this branch and is cast to b_2 and AdManagerInterstitialAd.
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2.b_2.b(
                    this.target as io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2.b_2,
                    this.argument as AdManagerInterstitialAd)
                return
            }
        }
    }
}
