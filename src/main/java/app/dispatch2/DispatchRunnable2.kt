/*
 * A single Runnable whose instances each carry a kind code and two captured values; run picks one
 * action by kind and casts first and second to what that action needs. Most kinds forward the pair
 * to a static method of an ad or media library. Kinds 2, 7 and 21 act directly: they rethrow a
 * fragment strict-mode violation, show the soft keyboard for an EditText, or switch an activity to
 * resize mode while focusing a chat input. The companion holds a helper that logs and then starts
 * an activity.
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

import app.chat.support.truncateTo100

import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal
import io.bidmachine.media3.exoplayer.x_2

import java.lang.ref.WeakReference

/**
 * A pair that does not match its kind throws ClassCastException when run, on whichever thread runs
 * it.
 */
class DispatchRunnable2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    companion object {
        @JvmStatic
        fun safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity: Activity, intent: Intent?) {
            // The log is written before the null check, so a null intent is still logged but
            // starts nothing.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) return
            activity.startActivity(intent)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every kind not matched below, including negatives and anything above 26, falls to the
        // last branch.
        // Kinds 0, 1, 3 to 5 and 8 to 12 ran served libraries' internals; they stand as they were in
        // DispatchRunnable2LibraryKinds.kt, out of the build. The app posts 6, 7, 21, 22.
        // Kind 6, the show timeout of the old ad SDK copy's interstitial (app.ads.InterstitialAdBase), stands in
        // DispatchRunnable2OtherVersionKinds.kt, out of the build.
        // Kind 22, the upload failure of app.chat.input.ChatFloatingView (another version's floating chat
        // overlay, out of the build), stands there too.
        when (kind) {
            2 -> {
                val violation = second as Violation
                // The fragment name comes from first; the violation is then thrown out of run to
                // whatever thread or handler executes this runnable.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${first as String}", violation)
                throw violation
            }
            7 -> {
                val editText = first as EditText
                val inputMethodManager = second as InputMethodManager
                // Focus comes first because the input method manager shows the keyboard only for
                // the focused view; flag 0 asks for no extra behaviour.
                editText.requestFocus()
                inputMethodManager.showSoftInput(editText, 0)
            }
            // Kinds 13 to 20 only cast their pair and forward it; kind 17 allows a null Int.
            13 -> D5.a(first as Map<*, *>, second as String)
            14 -> Kb.a(first as Kb, second as Map<*, *>)
            15 -> Kb.a(first as Kb, second as InMobiAdRequestStatus)
            16 -> Q7.B(first as Q7, second as AdMetaInfo)
            17 -> k3_2.a(first as Int?, second as Context)
            18 -> u0_2.b(first as w0_2, second as WeakReference<w0_2>)
            19 -> w0_2.a(first as Context, second as w0_2)
            20 -> InMobiSdk.c(first as SdkInitializationListener, second as String)
            21 -> {
                val context = first as Context
                val aagInputLayout = second as AagInputLayout
                // A context that is not an AppCompatActivity gives null, so the resize mode is
                // skipped while the keyboard is still requested; a null helper skips the keyboard
                // too.
                val cv = context as? AppCompatActivity
                cv?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                aagInputLayout.softKeyboardHelper?.showKeyboard(aagInputLayout.binding.inputField)
                val input = aagInputLayout.binding.inputField
                // Puts the cursor after the last character, e.g. at index 5 for "hello".
                input.setSelection(input.length())
            }
            // Kinds 23 to 26 forward in the same cast-and-call way; 25 carries a LoadAdError and
            // 26 an AdValue.
            23 -> `BaseAdLoader$assetDownloadListener$1`.b(first as BaseAdLoader, second as DownloadRequest)
            24 -> TpatSender.b(first as TpatSender, second as String)
            25 -> io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.a_2.b_2.b(
                first as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.a_2.b_2,
                second as LoadAdError
            )
            26 -> io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.a_2.c_2.a(
                first as io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.a_2.c_2,
                second as AdValue
            )
            else -> x_2.t(first as x_2, second as ExoPlayerImplInternal.PlaybackInfoUpdate?)
        }
    }
}
