/*
 * The kind of DispatchRunnable2 that the old copy of the app's ad SDK posted: InterstitialAdBase.show
 * (app/ads, over com.adsdk.base.RetryAdBase) schedules it as the ten-second show timeout. That copy
 * is not in the build (its base class AdSessionBase and its events.AdEventListener exist nowhere),
 * so the kind is kept here as it stood, out of the build.
 * Kind 22 is the image-description upload failure of app.chat.input.ChatFloatingView, the floating
 * chat overlay of another app version (nothing builds it; this version's overlay is
 * app.chat.floatwindow.FloatWindowBlockView, which FloatIconManager shows); it reads a status text
 * and animation view and a reportQuestionFailed that the overlay file does not have.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.Violation
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import com.airbnb.lottie.LottieAnimationView
import com.applovin.impl.sdk.j_2
import com.applovin.sdk.AppLovinSdk
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.D5
import com.inmobi.media.Kb
import com.inmobi.media.Q7
import com.inmobi.media.k3_2
import com.inmobi.media.u0_2
import com.inmobi.media.w0_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.view.AagInputLayout
import com.safedk.android.utils.Logger
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.network.TpatSender
import app.ads.InterstitialAdBase
import app.chat.input.ChatFloatingView
import app.chat.support.truncateTo100
import com.adsdk.base.RetryAdBase
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal
import io.bidmachine.media3.exoplayer.x_2
import java.lang.ref.WeakReference

internal fun DispatchRunnable2.runOtherVersionKind() {
        when (kind) {
            6 -> {
                val interstitialAdBase = first as RetryAdBase
                val adActivity = second as Activity
                // A finishing activity is left alone: no restart, no reflection call, and
                // onAdClosed is not fired.
                if (adActivity.isFinishing) return
                
                // Bring the activity back to the front, reusing the existing instance
                DispatchRunnable2.safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(adActivity, Intent(adActivity, adActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                // A missing field or denied access is rethrown unchecked, which also skips
                // onAdClosed below.
                try {
                    // AppLovin's core SDK is only reachable through reflection
                    val _appLovinSdk2 = AppLovinSdk.getInstance(adActivity)
                    val field2 = _appLovinSdk2.javaClass.getDeclaredField("coreSdk")
                    field2.isAccessible = true
                    val obj2: Any? = field2.get(_appLovinSdk2)
                    // If the field holds anything other than j_2, the call is skipped without
                    // error.
                    if (obj2 is j_2) obj2.B().a(false)
                } catch (e: NoSuchFieldException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                (interstitialAdBase as InterstitialAdBase).listener?.onAdClosed()
            }
            22 -> {
                val e = first as Throwable
                val cfv = second as ChatFloatingView
                // HTTP failures report their status code; other failures report the shortened
                // message, or "unknown" when there is none.
                val code = when (e) {
                    is retrofit2.HttpException -> e.code().toString()
                    else -> truncateTo100(e.message) ?: "unknown"
                }
                ChatFloatingView.reportQuestionFailed(
                    cfv, "gpt4omini", "pic_fw",
                    code, "https://service.example/api/v2/ImageDesc"
                )
                val tv = cfv.getChildAt(0)?.findViewById<TextView>(R.id.status)
                val av = cfv.getChildAt(0)?.findViewById<LottieAnimationView>(R.id.animationView)
                val txt = tv?.text
                // The error text and colour are written only when the status is empty, so an
                // existing status is never overwritten.
                if (tv != null && txt != null && txt.isEmpty()) {
                    tv.text = cfv.errorMessage(e)
                    tv.setTextColor(android.graphics.Color.parseColor("#ffed4f5c"))
                    // The animation is hidden only together with a fresh error message.
                    if (av != null && av.visibility == View.VISIBLE) {
                        av.visibility = View.GONE
                        av.cancelAnimation()
                    }
                }
            }
        }
}
