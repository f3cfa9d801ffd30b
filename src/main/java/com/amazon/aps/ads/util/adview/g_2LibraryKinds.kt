/*
 * The kinds of the merged runnable g_2 that ran served SDKs' own internals (Amazon DTB, AppLovin,
 * Facebook core's GraphRequestBatch/AppEventQueue/UserDataStore/ViewIndexer, InMobi, Unity,
 * bidmachine's GAM adapters and media3 copy, and the renamed library classes tasks.CompletableTask,
 * prefs.FlagStore and Firebase's EventHandler): the minifier had merged them into one runnable with the
 * app's kind 17 (ChatMenuFragment.setupRecyclerView). They are kept here as they stood, out of the
 * build (see README): the SDKs run their own copies, and no code of the app posts these kinds.
 */
package com.amazon.aps.ads.util.adview

import android.content.SharedPreferences
import android.media.AudioTrack
import android.net.Uri
import android.util.Log
import android.util.Pair
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import com.amazon.device.ads.DTBAdMRAIDBannerController
import com.amazon.device.ads.DTBMetricsProcessor
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinSdk
import com.facebook.GraphRequest
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.UserDataStore
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.i5_2
import com.inmobi.media.k0_2
import com.inmobi.media.k5_2
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import io.bidmachine.media3.common.util.ConditionVariable
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal
import io.bidmachine.media3.exoplayer.PlayerMessage
import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink
import io.bidmachine.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker
import io.bidmachine.media3.exoplayer.offline.DownloadHelper
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener
import java.io.IOException
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import errors.ErrorReporter
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import indexing.Indexer
import prefs.FlagStore
import tasks.CompletableTask

/**
 * Runs the work of one kind of g_2: b picks the branch, and c and d are its two payloads, cast to
 * the types that branch needs, so a payload of another type throws ClassCastException. Kinds 0 to
 * 7 and 15 to 25 hand both payloads to one static method of the class named, while kinds 8 to 14
 * do their work inline. Kind 17 and any value below 0 or above 25 have no branch of their own and
 * reach the else branch.
 */
internal fun g_2.runLibraryKind() {
        when (b) {
            0 -> i.e(
                c as i, d as String
            )
            1 -> DTBAdMRAIDBannerController.h(
                c as DTBAdMRAIDBannerController, d as View
            )
            2 -> DTBMetricsProcessor.b(
                c as DTBMetricsProcessor, d as List<Any>
            )
            3 -> DtbOmSdkSessionManager.h(
                c as DtbOmSdkSessionManager, d as WebView
            )
            4 -> com.applovin.impl.mediation.g_2.b(
                c as com.applovin.impl.mediation.g_2, d as Runnable
            )
            5 -> NativeCrashReporter.a(
                c as NativeCrashReporter, d as com.applovin.impl.sdk.g_2.b_2
            )
            6 -> com.applovin.impl.sdk.j_2.q(
                c as com.applovin.impl.sdk.j_2, d as AppLovinSdk.SdkInitializationListener
            )
            // Unlike the branches around it, this one passes d first and c second.
            7 -> ImageViewUtils.e(
                d as Uri, c as ImageView
            )
            8 -> {
                val array: ArrayList<*> =
                    c as ArrayList<*>
                val requests: GraphRequestBatch = d as GraphRequestBatch
                // c holds pairs of a request callback and its response, and each callback gets its
                // own response in list order.
                val iterator = array.iterator()
                while (iterator.hasNext()) {
                    val pair = iterator.next() as Pair<*, *>
                    val first = pair.first
                    val response = pair.second as GraphResponse
                    (first as GraphRequest.Callback).onCompleted(response)
                }
                // The batch callbacks run only after every request callback above has run, and
                // each gets the whole batch rather than one response.
                val iterator2: Iterator<*> =
                    (requests.callbacks as ArrayList<*>).iterator()
                while (iterator2.hasNext()) {
                    (iterator2.next() as GraphRequestBatch.Callback).onBatchCompleted(requests)
                }
            }
            9 -> {
                val accessTokenAppId = c as AccessTokenAppIdPair
                val appEvents = d as com.facebook.appevents.SessionEventsState
                // Kinds 9, 10 and 11 first ask ErrorReporter whether their class is disabled; the
                // return then leaves the whole function, which is safe only because nothing
                // follows the when.
                if (ErrorReporter.isDisabled(com.facebook.appevents.i::class.java)) {
                    return
                }
                try {
                    // Any throwable from persisting goes to ErrorReporter under the same class it
                    // was checked against, so this kind never throws past here.
                    com.facebook.appevents.AppEventStore.persistEvents(accessTokenAppId, appEvents)
                } catch (th: Throwable) {
                    ErrorReporter.report(com.facebook.appevents.i::class.java, th)
                }
            }
            10 -> {
                // The order is reversed here: d is the key and c is the value.
                val key = d as String
                val value = c as String
                val aClass2: Class<*> =
                    UserDataStore::class.java
                if (ErrorReporter.isDisabled(aClass2)) {
                    return
                }
                try {
                    // initAndWait() runs only while the initialized flag is false, before sharedPreferences is read.
                    if (!UserDataStore.initialized.get()) {
                        UserDataStore.INSTANCE.initAndWait()
                    }
                    val sharedPreferences: SharedPreferences = UserDataStore.sharedPreferences
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background, so the call does not wait for the disk.
                    sharedPreferences.edit().putString(key, value).apply()
                } catch (th: Throwable) {
                    ErrorReporter.report(aClass2, th)
                }
            }
            11 -> {
                val indexer: Indexer = c as Indexer
                val indexingTask: TimerTask = d as TimerTask
                val tag: String = Indexer.TAG
                if (ErrorReporter.isDisabled(Indexer::class.java)) {
                    return
                }
                try {
                    try {
                        val timer = indexer.timer
                        // The previous timer is cancelled before a new one is made, so at most one
                        // timer from this indexer runs the task. A null timer, as on the first
                        // call, is skipped.
                        timer?.cancel()
                        indexer.cachedState = null
                        val timer3 = Timer()
                        // The task runs first with no delay and then every 1000 ms, at a fixed
                        // rate measured from that first start.
                        timer3.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                        indexer.timer = timer3
                    } catch (e: Exception) {
                        // Timer refuses a TimerTask that was scheduled or cancelled before and
                        // throws IllegalStateException, which ends up here and is only logged. In
                        // that case indexer.timer still holds the old timer, already cancelled.
                        Log.e(tag, "Error scheduling indexing job", e)
                    }
                } catch (th2: Throwable) {
                    // The outer catch reports anything the inner catch lets through, such as an
                    // Error, which is not an Exception.
                    ErrorReporter.report(Indexer::class.java, th2)
                }
            }
            12 -> {
                val runnable = c as Runnable
                val completer = d as CompletableTask.Completer
                try {
                    runnable.run()
                    // The result is set only after run returns normally, so a waiter on the
                    // completer sees it only once the work is done.
                    completer.setResult(null)
                } catch (e2: Exception) {
                    // Only an Exception reaches the completer; an Error thrown by run passes on to
                    // the caller, and the completer is left with neither a result nor an
                    // exception.
                    completer.setException(e2)
                }
            }
            // The flag named by d, which may be null, is set to false; nothing in this branch ever
            // sets it to true.
            13 -> (c as FlagStore).setFlag(
                d as String?,
                java.lang.Boolean.FALSE
            )
            14 -> {
                val handler: EventHandler<Any?> = c as EventHandler<Any?>
                val event: Event<Any?> = d as Event<Any?>
                // The event is handled at once on the calling thread, and whatever the handler
                // throws goes on to the caller.
                handler.handle(event)
            }
            15 -> {
                val provider: i5_2 = c as i5_2
                val metaInfo: k0_2 = d as k0_2
                i5_2.a(provider, metaInfo)
            }
            16 -> k5_2.A(c as k5_2, d as AdMetaInfo)
            18 -> {
                val commonInitAwaitingGetHeaderBiddingToken: CommonInitAwaitingGetHeaderBiddingToken = c as CommonInitAwaitingGetHeaderBiddingToken
                val str: String = d as String
                CommonInitAwaitingGetHeaderBiddingToken.b(commonInitAwaitingGetHeaderBiddingToken, str)
            }
            // Kinds 19, 20 and 21 call three different adapter classes of the same library, one
            // per package, each with the ad value, rewarded ad or load error carried in d.
            19 -> io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2.c_3.a(
                c as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2.c_3,
                d as AdValue
            )
            20 -> {
                val rewardedAd: RewardedAd = d as RewardedAd
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2.b_2.a(
                    c as io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2.b_2,
                    rewardedAd
                )
            }
            21 -> {
                val loadAdError: LoadAdError = d as LoadAdError
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.e_2.b_2.b(
                    c as io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.e_2.b_2,
                    loadAdError
                )
            }
            22 -> {
                val exoPlayerImplInternal: ExoPlayerImplInternal = c as ExoPlayerImplInternal
                val playerMessage: PlayerMessage = d as PlayerMessage
                ExoPlayerImplInternal.a(exoPlayerImplInternal, playerMessage)
            }
            23 -> {
                val audioTrack: AudioTrack = c as AudioTrack
                val conditionVariable: ConditionVariable = d as ConditionVariable
                DefaultAudioSink.a(audioTrack, conditionVariable)
            }
            24 -> {
                val tracker: DefaultHlsPlaylistTracker.c_2 = c as DefaultHlsPlaylistTracker.c_2
                val uri: Uri = d as Uri
                DefaultHlsPlaylistTracker.c_2.a(tracker, uri)
            }
            25 -> {
                val downloadHelper: DownloadHelper = c as DownloadHelper
                val iOException: IOException = d as IOException
                DownloadHelper.f(downloadHelper, iOException)
            }
            else -> {
                // d arrives as a String and is passed as the second argument of the dispatcher's
                // method.
                val eventDispatcher: VideoRendererEventListener.EventDispatcher = c as VideoRendererEventListener.EventDispatcher
                val exc: String = d as String
                VideoRendererEventListener.EventDispatcher.d(eventDispatcher, exc)
            }
        }
}
