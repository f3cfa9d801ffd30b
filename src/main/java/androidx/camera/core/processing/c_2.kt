/*
 * Wraps one of several unrelated three-operand calls in a single Runnable, chosen by the case
 * number b, which the constructor takes last. The operands are cast only when run() executes, so
 * each case number must be paired with operands of the types it expects. Case 0 is the renderer
 * setup that b_2.attachCompleter posts to the processor's executor. It runs the renderer's setup
 * calls, stores the current thread in renderer.c and completes the future, or fails the future on
 * a RuntimeException. Any b outside 0 to 10 reaches the last branch.
 */
package androidx.camera.core.processing

import android.app.Activity

import androidx.browser.customtabs.CustomTabsSession
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.room.QueryInterceptorDatabase
import androidx.sqlite.db.SupportSQLiteQuery

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.c5_2
import com.applovin.impl.fc_2
import com.applovin.impl.lg_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.sdk.AppLovinAd
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`

import app.ads.InterstitialAdWrapper

import io.bidmachine.AdsFormat
import io.bidmachine.ads.networks.gam.GAMLoader
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAd
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener

import java.io.File

/**
 * Runnable that performs one of several deferred calls, chosen by [b],
 * on the captured values [c], [d] and [f].
 */
class c_2(@JvmField val c: Any?, @JvmField val d: Any?, @JvmField val f: Any?, @JvmField val b: Int) : Runnable {

    override fun run() {
        when (b) {
            0 -> {
                val surfaceProcessor = c as DefaultSurfaceProcessor
                val shaderProvider = d as ShaderProvider
                val completer = f as CallbackToFutureAdapter.Completer<Any?>
                // A RuntimeException from setup, including one rethrown below, fails the completer
                // instead of escaping onto the executor thread.
                try {
                    val renderer = surfaceProcessor.b
                    renderer.d(false)
                    // Only IllegalStateException and IllegalArgumentException trigger renderer.n()
                    // before the rethrow; any other RuntimeException still fails the future but
                    // skips that call.
                    try {
                        renderer.f()
                        renderer.h()
                        renderer.m(renderer.g)
                        renderer.g(shaderProvider)
                        renderer.k()
                        renderer.i()
                    } catch (e: IllegalStateException) {
                        // Release partially created resources before failing.
                        renderer.n()
                        throw e
                    } catch (e: IllegalArgumentException) {
                        renderer.n()
                        throw e
                    }
                    // The thread and the flag are set only after every setup call has returned
                    // normally, so renderer.a becomes true only once setup is complete.
                    renderer.c = Thread.currentThread()
                    renderer.a.set(true)
                    completer.set(null)
                } catch (runtimeException: RuntimeException) {
                    completer.setException(runtimeException)
                }
            }
            1 -> {
                val database = c as QueryInterceptorDatabase
                val query = d as SupportSQLiteQuery
                query.a()
                database.d.a()
            }
            // Cases 2 to 9 forward all three operands, in order, to a static helper of the named
            // class.
            2 -> InterstitialAdWrapper.showInterstitial(c as InterstitialAdWrapper, d as String, f as Activity)
            3 -> com.applovin.impl.adview.a_2.m(c as com.applovin.impl.adview.a_2, d as String, f as String)
            4 -> c5_2.c(c as c5_2, d as List<*>, f as CustomTabsSession)
            5 -> fc_2.Q(c as AppLovinAdViewEventListener, d as AppLovinAd, f as AppLovinAdView)
            6 -> lg_2.f(c as lg_2, d as String, f as Runnable)
            7 -> MaxAdViewImpl.j(
                c as MaxAdViewImpl,
                d as com.applovin.impl.mediation.ads.a_2.a_3,
                f as com.applovin.impl.mediation.d_2.b_2
            )
            // The evaluation operand may be null, and the nullable cast lets it through; case 9
            // does the same for its File.
            8 -> VideoRendererEventListener.EventDispatcher.i(
                c as VideoRendererEventListener.EventDispatcher,
                d as Format,
                f as DecoderReuseEvaluation?
            )
            9 -> `MraidJsLoader$downloadJs$1$2`.a(
                c as AssetDownloadListener.DownloadError,
                d as DownloadRequest,
                f as File?
            )
            // The operand order differs here: f, the AdsFormat, is passed before d.
            10 -> GAMLoader.b_2.a(c as GAMLoader.b_2, f as AdsFormat, d as GAMLoader.c_2)
            else -> InternalFullscreenAd.i(
                c as InternalFullscreenAd,
                d as Activity,
                f as InternalFullscreenAdPresentListener
            )
        }
    }
}
