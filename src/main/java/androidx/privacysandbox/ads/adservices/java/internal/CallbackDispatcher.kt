/*
 * Packs several single-method callbacks into one class. The constructor stores a kind code and two
 * untyped values, and each interface method casts those values to the types its target call
 * expects, then forwards them. Which method runs depends on where the object is registered. Only
 * invoke reads kind; attachCompleter, onUserEarnedReward and then ignore it and assume first and
 * second already have the right types. A mismatch between kind, the stored values and the call
 * site shows up as a ClassCastException at the cast, not at construction.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.b_2

import io.bidmachine.media3.common.PlaybackParameters
import io.bidmachine.media3.common.TrackSelectionParameters
import io.bidmachine.media3.common.VideoSize

import async.MessageType

/** Shared callback holding two captured values; [kind] selects what a listener event dispatches to. */
class CallbackDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : CallbackToFutureAdapter.Resolver<Any?>,
    OnUserEarnedRewardListener,
    ListenerSet.Event<Any?>,
    Continuation<Any?, Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?> {

    @Override
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val source = first as MessageType
        // first must be a MessageType; the adapter object registered on it receives both the
        // completer and the source.
        source.addCompletionListener(`CoroutineAdapterKt$asListenableFuture$1$1`(completer, source))
        // CallbackToFutureAdapter uses the value returned here as the future's debug tag; second
        // is returned unchanged for that purpose.
        return second
    }

    override fun invoke(listener: Any?) {
        // Kinds 2 and 3 go to the exoplayer2 collector, and 5 and 6 go to the media3 collector
        // under io.bidmachine. Any other value, such as 0, 1 or 4, falls to the else branch, so a
        // kind of 4 is handled as a track-selection-parameters event.
        when (kind) {
            2 -> DefaultAnalyticsCollector.T(first as AnalyticsListener.EventTime, second as String, listener as AnalyticsListener)
            3 -> DefaultAnalyticsCollector.l(first as AnalyticsListener.EventTime, second as DecoderCounters, listener as AnalyticsListener)
            5 -> io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.s(
                first as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime,
                second as VideoSize,
                listener as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
            )
            6 -> io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.i(
                first as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime,
                second as PlaybackParameters,
                listener as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
            )
            else -> io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.e0(
                first as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime,
                second as TrackSelectionParameters,
                listener as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
            )
        }
    }

    override fun onUserEarnedReward(item: RewardItem) {
        // kind is not consulted here: first is cast to the adapter and second to a String, and
        // both are passed along with the earned reward item.
        GoogleMediationAdapter.a(first as GoogleMediationAdapter, second as String, item)
    }

    @Override
    override fun then(task: Task<Any?>): Any? {
        // kind is ignored here as well; first is the b_2 owner and second is a map that is passed
        // on without change.
        val owner = first as b_2
        val extras = second as Map<*, *>
        b_2.k
        // The value c returns for a zero first argument, the finished task and the map becomes the
        // continuation's result.
        return owner.c(0L, task, extras)
    }
}
