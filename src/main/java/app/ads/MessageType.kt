/*
 * Adapts three callbacks, and what listener, owner and activity hold depends on which interface is
 * called: a consent dialog dismissal, a media analytics event and an AppLovin debugger activity
 * callback. Each method casts the fields to the types its path expects.
 */
package app.ads

import android.app.Activity

import com.applovin.impl.kb_2
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity

import consent.ConsentCallback

import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector

class MessageType(
    val listener: Any?,
    val owner: Any,
    val activity: Any?,
) : ConsentDialog.DismissListener, com.applovin.impl.r_2.b_2, ListenerSet.Event<Any?> {
    /**
     * Notifies the consent callback first, if there is one, then passes the host activity, the
     * event name consent_dialog_dismissed and the panel's analytics parameters to d_2.c.
     */
    override fun onChanged() {
        val callback = listener as ConsentCallback?
        val panel = owner as ResultPanel
        val host = activity as Activity
        callback?.onDismissed()
        val analyticsParams = panel.analyticsParams
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.d_2.c(
            host,
            "consent_dialog_dismissed",
            analyticsParams
        )
    }

    /**
     * Forwards all three fields plus the listener to DefaultAnalyticsCollector.L.
     */
    override fun invoke(analyticsListener: Any?) {
        DefaultAnalyticsCollector.L(this.listener as AnalyticsListener.EventTime, this.owner as Format, this.activity as DecoderReuseEvaluation, analyticsListener as AnalyticsListener)
    }

    override fun a(activity: Activity) {
        com.applovin.impl.b0_2.b(
            this.listener as com.applovin.impl.z_2,
            this.owner as kb_2,
            this.activity as com.applovin.impl.sdk.j_2,
            activity as MaxDebuggerWaterfallSegmentsActivity
        )
    }
}
