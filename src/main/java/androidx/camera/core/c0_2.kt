// Kinds 2, 3, 8 and 10 are the minifier's copies of library lambdas that read the library's own
// internal or private members (Room's TransactionExecutor, WorkManager's ConstraintTrackingWorker,
// Facebook's ViewIndexer, ExoPlayer's DownloadHelper); nothing in the app creates those kinds.
// Kotlin may not name those members, so they are reached through reflection (libraryField,
// libraryCall at the end of this file) under the names the served libraries give them.

package androidx.camera.core

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.Surface
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.camera.core.impl.ImageReaderProxy
import androidx.core.util.Consumer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.amazon.device.ads.DTBAdMRAIDController
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.AccessToken
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.b2_2
import com.inmobi.media.k5_2
import com.inmobi.media.v1_2
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`
import com.vungle.ads.VungleError

import ads.AdEventLogger
import ads.InterstitialAdWrapper
import adsdk.AdFormat
import adsdk.AdRegistry

import app.ui.binding.ChatFragmentBinding as ChatScreenBinding

import io.bidmachine.`BidMachineAd$d`
import io.bidmachine.ads.networks.gam_dynamic.WaterfallLoader
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.protobuf.Waterfall
import io.bidmachine.utils.BMError

import java.io.IOException

/**
 * Wraps one of many unrelated two-argument tasks as a Runnable. `kind` picks the task, and `first`
 * and `second` are its operands, typed as Any? and cast inside `run`. The caller must pass
 * operands whose runtime types match the chosen kind, because nothing checks them before the
 * casts.
 */
public class c0_2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Each branch casts its operands, makes its calls with them and returns. An operand of the
     * wrong type surfaces as ClassCastException from `run`, on whatever thread executes this task.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val reader: MetadataImageReader = (first as MetadataImageReader)
                val listener: ImageReaderProxy.OnImageAvailableListener = (second as ImageReaderProxy.OnImageAvailableListener)
                // The reader itself is the argument, so the listener is told that this same reader
                // is the one to take an image from.
                listener.onImageAvailable(reader)
                return
            }
            1 -> {
                val consumer: Consumer<*> = (first as Consumer<*>)
                val surface: Surface = (second as Surface)
                (consumer as Consumer<SurfaceRequest.Result>).accept(AutoValue_SurfaceRequest_Result(3, surface))
                return
            }
            2 -> {
                val command: Runnable = (first as Runnable)
                val executor: java.util.concurrent.Executor = (second as java.util.concurrent.Executor)
                try {
                    // The finally block calls `scheduleNext` on the executor whether `command`
                    // returns or throws. A throwing task still reaches that call, and its
                    // throwable then leaves `run` afterwards.
                    command.run()
                } finally {
                    executor.libraryCall("scheduleNext")
                }
                return
            }
            3 -> {
                val worker: ConstraintTrackingWorker = (first as ConstraintTrackingWorker)
                val innerFuture: com.google.common.util.concurrent.ListenableFuture<out ListenableWorker.Result> = (second as com.google.common.util.concurrent.ListenableFuture<out ListenableWorker.Result>)
                // The flag read and the write to `future` both happen while holding the worker's
                // lock object, so the choice between retry and delegation rests on one reading of
                // `areConstraintsUnmet`.
                synchronized(worker.libraryField("lock")!!) {
                    // If the flag is true, the worker's future completes with a Retry result and
                    // `innerFuture` is left unused. Otherwise `setFuture` makes the worker's
                    // future end with whatever result or failure `innerFuture` ends with.
                    if (worker.libraryField("areConstraintsUnmet") as Boolean) {
                        val future: SettableFuture<ListenableWorker.Result> = worker.libraryField("future") as SettableFuture<ListenableWorker.Result>
                        future.set(ListenableWorker.Result.Retry())
                    } else {
                        (worker.libraryField("future") as SettableFuture<ListenableWorker.Result>).setFuture(innerFuture)
                    }
                    Unit
                }
                return
            }
            4 -> {
                val adWrapper: InterstitialAdWrapper = (first as InterstitialAdWrapper)
                val placement: String = (second as String)
                // Placement, status and start time are recorded on the wrapper before the load
                // request is sent; the load listener reads the placement from the wrapper.
                adWrapper.placement = placement
                adWrapper.statusMessage = "Ad is loading"
                adWrapper.loadStartTime = System.currentTimeMillis()
                AdEventLogger.logAdRequest(AdFormat.INTERSTITIAL, adWrapper.adUnitId)
                val adRequest: AdRequest = AdRequest.Builder().build()
                val context: Context = (AdRegistry.appContext)
                val callback: ads.InterstitialLoadListener = (ads.InterstitialLoadListener(adWrapper))
                // `InterstitialAd.load` reports back only through the listener, which was built
                // around this wrapper. `run` itself returns with no result and no error.
                InterstitialAd.load(context, adWrapper.adUnitId, adRequest, callback)
                return
            }
            5 -> {
                // Kinds 5, 6, 7, 9, 11, 14 to 17 and 21 to 28 only cast their two operands to the
                // expected types and forward them to a single static or instance call.
                DTBAdMRAIDController.b((first as DTBAdMRAIDController), second as String)
                return
            }
            6 -> {
                com.applovin.impl.sdk.j_2.h((first as com.applovin.impl.sdk.j_2), (second as AppLovinSdkInitializationConfiguration))
                return
            }
            7 -> {
                ImageViewUtils.c(first as ImageView, second as Bitmap)
                return
            }
            8 -> {
                val tree: String = (first as String)
                val indexer: com.facebook.appevents.codeless.ViewIndexer = (second as com.facebook.appevents.codeless.ViewIndexer)
                // Returns at once when CrashShieldHandler.isObjectCrashing reports this class. Any throwable below goes to
                // CrashShieldHandler.handleThrowable instead of leaving run.
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.ViewIndexer::class.java)) return
                try {
                    val treeHash: String? = (com.facebook.internal.Utility.md5hash(tree))
                    val accessToken: AccessToken? = (AccessToken.getCurrentAccessToken())
                    // The digest is the md5 hash of the tree string. A hash equal to
                    // `previousDigest`, read by reflection on every run, means nothing is sent. A
                    // null hash takes the send path too. `processRequest` is given that hash along
                    // with a request built from the tree, the current access token (possibly
                    // null), the application id and the label "app_indexing".
                    if ((treeHash == null) || (treeHash != indexer.libraryField("previousDigest"))) {
                        indexer.processRequest(com.facebook.appevents.codeless.ViewIndexer.buildAppIndexingRequest(tree, accessToken, com.facebook.FacebookSdk.getApplicationId(), "app_indexing"), treeHash)
                    }
                } catch (th: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.codeless.ViewIndexer::class.java)
                }
                return
            }
            9 -> {
                (first as AudioRendererEventListener.EventDispatcher).decoderReleased(second as String)
                return
            }
            // The helper's private `callback` field is read by reflection, and `onPrepareError`
            // receives the helper itself together with the IOException from `second`.
            10 -> {
                (first as DownloadHelper).let { helper -> (helper.libraryField("callback") as DownloadHelper.Callback).onPrepareError(helper, second as IOException) }
                return
            }
            11 -> {
                (first as VideoRendererEventListener.EventDispatcher).videoCodecError(second as Exception)
                return
            }
            12 -> {
                val command: Runnable = (first as Runnable)
                // The completer is typed only as Any, so `setException` is looked up by name on
                // its runtime class with a single Throwable parameter. `getMethod` finds it only
                // if it is public there, declared or inherited.
                val completer: Any = (second as Any)
                try {
                    // Only Exception is caught. An Error thrown by `command` leaves `run` without
                    // reaching the completer, and a normal return leaves the completer untouched.
                    command.run()
                } catch (e: Exception) {
                    // hands the failure to the future that owns this completer
                    completer.javaClass.getMethod("setException", Throwable::class.java).apply { isAccessible = true }.invoke(completer, e)
                }
                return
            }
            13 -> {
                val core: u7.u_2 = (first as u7.u_2)
                val throwable: Throwable = (second as Throwable)
                val controller: u7.p_2 = (core.g)
                val currentThread: Thread = (Thread.currentThread())
                // The timestamp is in whole seconds by integer division, for example 12,999 ms
                // gives 12.
                val seconds: Long = (System.currentTimeMillis() / 1000)
                val handler: u7.x_2? = (controller.n)
                // Nothing is written when `handler` exists and `handler.e.get()` returns true. The
                // throwable goes on only when `handler` is null or that call returns false.
                if (!((handler != null) && handler.e.get())) {
                    val sessionId: String? = (controller.e())
                    // Without an open session id, the throwable is dropped after a warning, and
                    // nothing is kept for a later attempt.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                    } else {
                        val coordinator: u7.h0_2 = (controller.m)
                        val str: String = ("Persisting non-fatal event for session " + sessionId)
                        // The verbose message is built before the check, but it is only written
                        // when verbose logging (level 2, Log.VERBOSE) is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", str, null)
                        }
                        // `coordinator.e` receives the throwable, the thread running this task,
                        // the session id, the literal "error", the seconds value and false.
                        coordinator.e(throwable, currentThread, sessionId, "error", seconds, false)
                    }
                }
                return
            }
            14 -> {
                (first as t8.l).a(second as Intent)
                return
            }
            15 -> {
                b2_2.a((first as b2_2), (second as ViewGroup))
                return
            }
            16 -> {
                k5_2.B((first as k5_2), second as AdMetaInfo)
                return
            }
            17 -> {
                v1_2.y((first as v1_2), second as AdMetaInfo)
                return
            }
            18 -> {
                val fragment: ChatFragment = (first as ChatFragment)
                val text: String = (second as String)
                // `binding!!` throws NullPointerException when the fragment has no binding. The
                // EditText lookup inside `inputLayout` may return null, and then the safe call
                // leaves the text unset without any error.
                val binding: ViewBinding? = fragment.binding
                val view: TextView? = (binding!! as ChatScreenBinding).inputLayout.findViewById<EditText>(2131427970)
                view?.setText(text)
                return
            }
            // Kinds 19 and 20 (another version's home tabs ChatHomeFragment and ExploreFragment2) stand in c0_2OtherVersionKinds.kt, out of the build.
            21 -> {
                `NativeAd$adPlayCallback$1`.b((first as NativeAd), second as VungleError)
                return
            }
            22 -> {
                `BidMachineAd$d`.a((first as `BidMachineAd$d`), second as BMError)
                return
            }
            23 -> {
                io.bidmachine.b0_2.b((first as io.bidmachine.b0_2), second as Context)
                return
            }
            24 -> {
                WaterfallLoader.c((first as WaterfallLoader), second as Waterfall.Configuration.AdUnit)
                return
            }
            25 -> {
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d_2.b_2.b((first as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d_2.b_2), second as LoadAdError)
                return
            }
            26 -> {
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2.b_2.b((first as io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2.b_2), second as LoadAdError)
                return
            }
            27 -> {
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.e_2.c_2.a((first as io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.e_2.c_2), second as AdValue)
                return
            }
            28 -> {
                io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.i((first as io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher), second as String)
                return
            }
            else -> {
                // Every kind without its own branch above, including any value outside 0 to 28,
                // lands here. The operands must then be a DRM event dispatcher and a DRM listener.
                val eventDispatcher: DrmSessionEventListener.EventDispatcher = (first as DrmSessionEventListener.EventDispatcher)
                val drmSessionEventListener: DrmSessionEventListener = (second as DrmSessionEventListener)
                DrmSessionEventListener.EventDispatcher.b(eventDispatcher, drmSessionEventListener)
                return
            }
        }
    }
}

/** The value of a field the library class keeps private (looked up on the class that declares it). */
private fun Any.libraryField(name: String): Any? {
    // The search starts at the runtime class and climbs the superclass chain, so a private field
    // declared in a base class is still found. The first class in that order that declares the
    // name wins, so a subclass field of the same name hides the base one.
    var type: Class<*>? = javaClass
    while (type != null) {
        val field = type.declaredFields.firstOrNull { it.name == name }
        if (field != null) {
            // Turning off access checks is what allows a private field to be read, and the value
            // is taken from this receiver.
            field.isAccessible = true
            return field.get(this)
        }
        type = type.superclass
    }
    // This is reached only after the chain up to and including Object has no field with this name.
    // The exception carries just the name.
    throw NoSuchFieldException(name)
}

/** Calls a no-argument method that the library compiled public but Kotlin sees as internal. */
private fun Any.libraryCall(name: String): Any? = javaClass.getMethod(name).invoke(this)
