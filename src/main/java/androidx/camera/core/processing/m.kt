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
import android.view.Gravity

/**
 * One holder for many single-method callbacks. What first, second and third hold depends on which
 * callback is called. kind is not read: it picked invoke's collector, and one collector is left.
 */
class m(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : ConsentManager.ConsentListener, dc_2.a_2, gc_2.a_2, OnFailureListener, io.bidmachine.media3.common.util.ListenerSet.Event<Any> {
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
        toast.setGravity(Gravity.CENTER, 0, 0); toast.duration = Toast.LENGTH_LONG; toast.show()
    }

    override fun invoke(castFunction: Any) {
        // Kind 4, the ExoPlayer collector's own load-event lambda, stands as it was in
        // mLibraryPieces.kt, out of the build; every kind here goes to the bidmachine collector.
            io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.f(first as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime, second as Format, third as DecoderReuseEvaluation, castFunction as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)
    }

    override fun a(castFunction: Any?) {
        com.applovin.impl.r0_2.m(first as s0_2.a_2, second as mc_2, third as td_2, castFunction as s0_2)
    }

    // The SurfaceRequest transformation listener of CameraX's surface processor node that the
    // minifier had merged in stands as it was in mLibraryPieces.kt, out of the build: the served
    // CameraX runs its own copy, and no code of the app creates it.
}
