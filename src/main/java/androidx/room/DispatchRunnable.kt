/*
 * Defers a three-argument call to whatever executes it. The constructor captures kind and three
 * untyped values, and run casts them for the branch that kind selects before forwarding them.
 * Kinds 0 to 11 each have their own branch. Every other value, including the 12 set by the
 * secondary constructor, reaches the else branch. The casts happen only inside run, so a wrong
 * pairing of kind and values fails with a ClassCastException on the executing thread rather than
 * when the runnable is built.
 */
package androidx.room

import android.content.Context
import android.util.Pair

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.fc_2
import com.applovin.impl.qr
import com.applovin.impl.sdk.network.e_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinPostbackListener
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.Kb
import com.inmobi.media.Nb
import com.inmobi.media.p5_2
import com.inmobi.media.w0_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.vungle.ads.internal.network.TpatSender

import sync.ResultHolder

import io.bidmachine.ads.networks.gam_dynamic.InternalAd
import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation
import io.bidmachine.media3.exoplayer.MediaSourceList
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener
import io.bidmachine.media3.exoplayer.drm.DrmSession
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper
import io.bidmachine.media3.exoplayer.source.MediaLoadData
import io.bidmachine.rendering.internal.adform.html.a_2

import org.json.JSONObject

import scheduling.TaskDispatcher
import scheduling.TaskQueue

import html.HtmlListener

/** Runnable holding three captured values; [kind] selects the call it makes. */
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {

    /**
     * data is stored as second and the listener as third. The else branch reads them back in that
     * order, so the constructor and that branch must change together.
     */
    constructor(form: a_2, listener: HtmlListener, data: String) :
            this(form, data, listener, 12)

    override fun run() {
        // For example, DispatchRunnable(listener, ad, view, 1) runs fc_2.j(listener, ad, view);
        // each branch casts first, second and third in its parameter order unless noted otherwise.
        when (kind) {
            0 -> {
                val database = first as QueryInterceptorDatabase
                val sql = second as String
                val inputArguments = third as List<*>
                database.d.a()
            }
            1 -> fc_2.j(
                first as AppLovinAdViewEventListener,
                second as AppLovinAd,
                third as AppLovinAdView
            )
            2 -> qr.f(
                first as qr,
                second as e_2,
                third as AppLovinPostbackListener
            )
            3 -> {
                val dispatcher = first as TaskDispatcher
                val runnable = second as Runnable
                val entry = third as TaskQueue.Entry
                // The runnable and its queue entry are wrapped together, so the dispatcher's
                // executor receives the wrapper rather than the bare runnable.
                val wrapped = androidx.lifecycle.b_2(runnable, entry)
                dispatcher.executor.execute(wrapped)
            }
            4 -> Kb.a(
                first as w0_2,
                second as Kb,
                third as InMobiAdRequestStatus
            )
            5 -> Nb.b(
                first as InMobiUnifiedIdInterface,
                second as JSONObject,
                third as Error
            )
            6 -> p5_2.a(
                first as p5_2,
                second as String,
                third as String
            )
            7 -> TpatSender.a(
                first as TpatSender,
                second as String,
                third as String
            )
            8 -> InternalAd.b(
                first as InternalAd,
                second as Context,
                third as InternalLoadListener
            )
            9 -> MediaSourceList.a_2.l(
                first as MediaSourceList.a_2,
                second as Pair<*, *>,
                third as MediaLoadData
            )
            10 -> AudioRendererEventListener.EventDispatcher.d(
                first as AudioRendererEventListener.EventDispatcher,
                second as Format,
                third as DecoderReuseEvaluation
            )
            11 -> {
                val helper = first as OfflineLicenseHelper
                // Unlike the other branches, the helper is passed last here: e takes the result
                // holder, then the session, then the helper.
                OfflineLicenseHelper.e(
                    second as ResultHolder,
                    third as DrmSession,
                    helper
                )
            }
            else -> a_2.h(
                first as a_2,
                third as HtmlListener,
                second as String
            )
        }
    }
}
