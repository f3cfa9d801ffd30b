/*
 * DispatchRunnable runs one of many unrelated callbacks as a plain Runnable: run() switches on
 * kind, casts target and args to the types that case needs, and hands them to a method or static
 * helper. Nothing is checked when the object is built, so the creator must pair each kind with
 * matching target and args; a mismatch only shows up as a ClassCastException when run() executes.
 * DispatchTask.attachCompleter creates kind 0 instances and posts them to an executor, so the call
 * runs on whatever thread that executor uses.
 */
package app.dispatch2

import android.content.Context
import android.webkit.WebView
import android.widget.ImageView

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.processing.SurfaceProcessorWithExecutor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

import com.android.inputmethod.latin.KeyboardPromptContainerView
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.k
import com.applovin.impl.sdk.q_2
import com.applovin.mediation.adapters.ApplovinNativeInterstitialActivity
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.Gb
import com.inmobi.media.i1_2
import com.inmobi.media.k3_2
import com.inmobi.media.w0_2
import com.ogury.ad.internal.e5_2
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import com.vungle.ads.BannerAd
import com.vungle.ads.`BannerAd$adPlayCallback$1`
import com.vungle.ads.VungleError
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.ui.VungleWebClient

import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener
import io.bidmachine.rendering.ad.view.AdView

import messaging.ResultSupplier

import model.Message

import org.json.JSONObject

import sink.MessageSink

/**
 * Shared [Runnable]; [kind] selects which call runs with [target] and [args].
 */
@Suppress("UNCHECKED_CAST")
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val args: Any?
) : Runnable {

    /**
     * Every branch casts before calling, and run() has no return value, so results are visible
     * only through the side effects of the called method.
     */
    override fun run() {
        when (kind) {

            6 -> k.b(target as k, args as AppLovinBidTokenCollectionListener)
            5 -> j_2.m(
                target as j_2,
                args as String
            )
            // Kind 10 passes the Message to the sink's deliver on the thread that runs this
            // runnable, not on the thread that created it.
            10 -> {
                val que = target as MessageSink
                que.deliver(args as Message)
            }

            12 -> Gb.a(target as Gb, args)
            13 -> i1_2.b(target as i1_2, args as AdMetaInfo)
            16 -> e5_2.a(target as String, args as e5_2)
            // Kind 0 comes from DispatchTask.attachCompleter with the control as target and the
            // future's completer as args, so b receives the completer it must resolve.
            0 -> (target as Camera2CameraControl).b(args as CallbackToFutureAdapter.Completer<Any?>)
            15 -> w0_2.a(target as w0_2, args as JSONObject)
            // Two NetworkTypeObserver classes have the same shape; the fully qualified name picks
            // the media3 one here, while kind 9 uses the imported exoplayer2 class.
            23 -> io.bidmachine.media3.common.util.NetworkTypeObserver.a(
                target as io.bidmachine.media3.common.util.NetworkTypeObserver,
                args as io.bidmachine.media3.common.util.NetworkTypeObserver.Listener
            )
            9 -> NetworkTypeObserver.a(target as NetworkTypeObserver, args as NetworkTypeObserver.Listener)

            1 -> {
                target as SurfaceProcessorWithExecutor
                throw NullPointerException()
            }
            4 -> AppLovinAdServiceImpl.d(target as AppLovinAdLoadListener, args as com.applovin.impl.sdk.ad.b_2)
            7 -> q_2.c(target as q_2, args as String)
            8 -> ApplovinNativeInterstitialActivity.j(target as ApplovinNativeInterstitialActivity, args as ImageView)
            // Kind 11 turns a synchronous supplier call into a Task result: the value from
            // obtain() completes the TaskCompletionSource.
            11 -> {
                val que = target as ResultSupplier
                val taskCompletionSource = args as TaskCompletionSource<Any?>
                try {
                    taskCompletionSource.setResult(que.obtain())
                } catch (e: Exception) {
                    // Any Exception from obtain() fails the Task instead of escaping run(); an
                    // Error is not caught and still propagates to the executor.
                    taskCompletionSource.setException(e)
                }
            }
            // The cast checks only that target is a Map; the String and Any type arguments are
            // unchecked, which is one reason for the UNCHECKED_CAST suppression.
            14 -> k3_2.a(target as Map<String, Any>, args as Context)
            17 -> ShowOperationState.a(target as ShowOperationState, args as UnityAds.UnityAdsShowCompletionState)
            // The target is unboxed to Int, so a null target fails the cast before Store.a is
            // called.
            18 -> Store.a(target as Int, args as String)
            19 -> `BannerAd$adPlayCallback$1`.b(target as BannerAd, args as VungleError)
            20 -> AndroidPlatform.b(target as AndroidPlatform, args as Consumer<String>)
            21 -> VungleWebClient.b(target as VungleWebClient, args as WebView)
            22 -> io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.a_2.b_2.b(
                target as io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.a_2.b_2,
                args as LoadAdError
            )
            24 -> AdsMediaSource.b(target as AdsMediaSource, args as AdsMediaSource.c_2)
            25 -> VideoRendererEventListener.EventDispatcher.b(target as VideoRendererEventListener.EventDispatcher, args as Exception)
            // Kind 2 hands the Violation to the policy's b field, so that field must be set before
            // this runnable executes.
            2 -> {
                val policy: FragmentStrictMode.Policy = target as FragmentStrictMode.Policy
                val violation: Violation = args as Violation

                policy.b.a(violation)
            }

            // Kind 3 forwards a text chunk to the container view on the runner's thread; the
            // caller must post it to the main thread if the view requires that.
            3 -> KeyboardPromptContainerView.forwardHandleAnswerChunk(
                target as KeyboardPromptContainerView,
                args as String
            )

            else -> AdView.q(
                target as AdView,
                args as io.bidmachine.rendering.model.Error
            )

        }
    }
}
