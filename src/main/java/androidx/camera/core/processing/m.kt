package androidx.camera.core.processing

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.k0_2

import com.applovin.impl.b0_2
import com.applovin.impl.cc_2
import com.applovin.impl.gc_2
import com.applovin.impl.kb_2
import com.applovin.impl.s0_2
import com.applovin.impl.td_2
import com.applovin.impl.mc_2
import com.applovin.impl.dc_2
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnFailureListener
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.activity.RecognizeActivity

import consent.ConsentDismissCallback as ConsentCallback
import ads.ConsentManager
import ads.ConsentManager3 as MaxConsentController
import app.binding.RecognizeBinding

import io.bidmachine.media3.common.Format
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation

import java.util.concurrent.Executor

/**
 * One holder for many single-method callbacks. What first, second and third hold depends on which
 * callback is called. kind is read only by invoke.
 */
class m(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : SurfaceRequest.TransformationInfoListener, ConsentManager.ConsentListener, dc_2.a_2, gc_2.a_2, ListenerSet.Event<Any>, OnFailureListener, io.bidmachine.media3.common.util.ListenerSet.Event<Any> {
    override fun onConsentChanged() {
        val consentCallback = first as ConsentCallback?
        val maxConsentController = second as MaxConsentController
        val activity = third as Activity
        // The callback may be null. The dismissal is logged either way.
        consentCallback?.onDismiss()
        analytics.AnalyticsTracker.getInstance().logEvent("consent_dialog_dismissed", maxConsentController.params)
    }

    override fun a(kb: kb_2, cc: cc_2) {
        b0_2.c(first as b0_2, second as com.applovin.impl.sdk.j_2, third as com.applovin.impl.z_2, kb, cc)
    }

    override fun onFailure(e: Exception) {
        val recognizeBinding = first as RecognizeBinding
        val bitmap = second as Bitmap
        val recognizeActivity = third as RecognizeActivity
        // Re-enables the button so the user can try again after a failure.
        recognizeBinding.recognizeButton.isClickable = true
        // The bitmap is recycled here and must not be drawn or read after this.
        bitmap.recycle()
        val inflate = LayoutInflater.from(recognizeActivity).inflate(R.layout.layout_toast_message, null as ViewGroup?)
        (inflate.findViewById<View>(R.id.txt_message) as TextView).text = recognizeActivity.resources.getString(R.string.error_to_load_img)
        val toast = Toast(recognizeActivity)
        toast.view = inflate
        toast.setGravity(17, 0, 0); toast.duration = 1; toast.show()
    }

    override fun invoke(castFunction: Any) {
        // kind 4 goes to the exoplayer collector; every other kind goes to the bidmachine one.
        if (kind == 4) {
            DefaultAnalyticsCollector.d0(first as AnalyticsListener.EventTime, second as LoadEventInfo, third as MediaLoadData, castFunction as AnalyticsListener)
        } else {
            io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.f(first as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime, second as Format, third as DecoderReuseEvaluation, castFunction as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)
        }
    }

    override fun a(castFunction: Any?) {
        com.applovin.impl.r0_2.m(first as s0_2.a_2, second as mc_2, third as td_2, castFunction as s0_2)
    }

    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        val surfaceOutput = first as SurfaceOutput
        val settableSurface = second as SettableSurface
        val settableSurface2 = third as SettableSurface
        // Rotation relative to the output, flipped in sign when settableSurface.q is set, then put
        // into 0..359. Example: 90 - 270 = -180, which becomes 180; -90 becomes 270.
        val b = transformationInfo.b() - surfaceOutput.c()
        val rotationDegrees = if (settableSurface.q) -b else b
        val i = ((rotationDegrees % 360) + 360) % 360
        Threads.a()
        // The request and its listener are updated only when the rotation actually changed.
        if (settableSurface2.s != i) {
            settableSurface2.s = i
            val surfaceRequest = settableSurface2.w
            if (surfaceRequest != null) {
                val d = SurfaceRequest.TransformationInfo.d(settableSurface2.p, i)
                var tk: SurfaceRequest.TransformationInfoListener?
                var tl: Executor?
                synchronized(surfaceRequest.a) {
                    surfaceRequest.j = d
                    tk = surfaceRequest.k
                    tl = surfaceRequest.l
                }
                // Without both a listener and an executor, the new info is stored but nobody is
                // notified.
                if (tk != null && tl != null) {
                    tl!!.execute(k0_2(0, tk!!, d))
                }
            }
        }
    }
}
