/*
 * Defers one method call as a Runnable: kind selects the operation, target is the object acted on
 * and argument is its parameter. Both are cast only inside run(), so a wrong type fails there
 * rather than at construction. The fields are fixed once built, so the call uses the values
 * captured when the instance was created. Branches 2 and 5 never read argument, and no branch
 * exists for kind 1.
 */
package androidx.camera.core

import android.util.Pair
import android.view.Surface
import android.view.View
import android.webkit.WebView
import android.widget.EditText

import androidx.core.util.Consumer
import androidx.room.QueryInterceptorDatabase

import action.Action
import com.applovin.sdk.AppLovinSdk
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.rewarded.RewardedAd
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.Kb
import com.inmobi.media.L7
import com.inmobi.media.O7
import com.inmobi.media.W7
import com.inmobi.media.i1_2
import com.inmobi.media.ja_2
import com.inmobi.media.k7_2
import com.inmobi.media.ma_2
import com.inmobi.media.t5_2
import com.inmobi.media.x8_2
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.ogury.ad.internal.h1_2
import com.vungle.ads.VungleError
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.vungle.ads.internal.persistence.FilePreferences

import concurrent.ResultFuture

import io.bidmachine.`BidMachineAd$d`
import io.bidmachine.media3.exoplayer.MediaSourceList
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.utils.BMError

import com.facebook.appevents.suggestedevents.ViewObserver

import reports.ReportController

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import settings.Settings

import tasks.TaskRunner

import java.io.Serializable

/**
 * argument is non-null in Kotlin, so callers must pass a value even for kinds that ignore it.
 */
class n0_2(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val callback = target as Consumer<SurfaceRequest.Result>
                val surface = argument as Surface
                // Completes the surface request callback with result code 4 and the surface
                // supplied as argument.
                callback.accept(AutoValue_SurfaceRequest_Result(4, surface))
            }
            2 -> {
                val database = target as QueryInterceptorDatabase
                database.d.a()
            }
            3 -> com.applovin.impl.adview.a_2.n(target as com.applovin.impl.adview.a_2, argument as WebView)
            4 -> com.applovin.impl.sdk.j_2.o(target as com.applovin.impl.sdk.j_2,
                argument as AppLovinSdk.SdkInitializationListener)
            5 -> (target as TaskRunner.CompletionCallback).onComplete()
            6 -> {
                val view = target as View
                val observer = argument as ViewObserver
                // Failures are handed to the crash shield instead of being thrown.
                if (!CrashShieldHandler.isObjectCrashing(ViewObserver::class.java)) {
                    try {
                        if (view is EditText) {
                            observer.process(view)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ViewObserver::class.java)
                    }
                }
            }
            7 -> DrmSessionEventListener.EventDispatcher.a(target as DrmSessionEventListener.EventDispatcher,
                argument as DrmSessionEventListener)
            // Applies the captured settings to the report controller at the moment run() executes.
            8 -> (target as ReportController).update(argument as Settings)
            9 -> Kb.a(target as Kb, argument as String)
            10 -> i1_2.a(target as i1_2, argument as AdMetaInfo)
            11 -> ja_2.a(target as ja_2, argument as ma_2)
            // Unlike the neighbouring branches, target is passed uncast; only argument is cast to
            // k7_2.
            12 -> k7_2.a(target, argument as k7_2)
            13 -> t5_2.a(target as t5_2, argument as W7)
            14 -> x8_2.a(target as L7, argument as O7)
            15 -> {
                val activity = target as HistoryActivity
                val text = argument as String?
                activity.adapter.updateItem(text!!, false)
            }
            16 -> h1_2.b(target as h1_2, argument as Action)
            17 -> `BannerAdImpl$adPlayCallback$1`.e(target as BannerAdImpl, argument as VungleError)
            18 -> FilePreferences.a(target as FilePreferences, argument as Serializable)
            19 -> `BidMachineAd$d`.c(target as `BidMachineAd$d`, argument as BMError)
            20 -> io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d_2.b_2.a(
                target as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d_2.b_2,
                argument as RewardedAd)
            21 -> io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2.c_2.a(
                target as io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2.c_2,
                argument as AdValue)
            22 -> MediaSourceList.a_2.j(target as MediaSourceList.a_2, argument as Pair<*, *>)
            23 -> AudioRendererEventListener.EventDispatcher.e(target as AudioRendererEventListener.EventDispatcher,
                argument as Exception)
            // This dispatcher is the media3 DrmSessionEventListener type, separate from the
            // exoplayer2 one used by kind 7.
            24 -> io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.c(
                target as io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher,
                argument as io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener)
            25 -> OfflineLicenseHelper.d(target as OfflineLicenseHelper, argument as ResultFuture<*>)
            else -> {
                val fullscreenAd = target as FullScreenAd
                val error = argument as io.bidmachine.rendering.model.Error
                FullScreenAd.i(fullscreenAd, error)
            }
        }
    }
}
