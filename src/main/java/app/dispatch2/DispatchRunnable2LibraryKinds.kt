/*
 * The kinds of DispatchRunnable2 that ran served libraries' own internals (Camera2 interop, the
 * font callback, Room's query interceptor, WorkManager's constraint trackers and foreground
 * runnable, an event retry queue and the ExoPlayer event dispatchers): the minifier had merged
 * them into the app's runnable. They are kept here as they stood, out of the build (see README):
 * the served libraries run their own copies, and no code of the app posts these kinds.
 */
package app.dispatch2

import android.graphics.Typeface
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.room.QueryInterceptorDatabase
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import app.batch.AnswerItem
import app.delivery.ListDelivery
import app.util.CollectionUtils
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener

internal fun runLibraryKind(kind: Int, first: Any?, second: Any?) {
        when (kind) {
            0 -> (first as Camera2CameraControl).b(second as CallbackToFutureAdapter.Completer<*>)
            1 -> (first as ResourcesCompat.FontCallback).d(second as Typeface?)
            3 -> (first as QueryInterceptorDatabase).d.a()
            4 -> {
                val list = first as List<ConstraintListener<Any?>>
                val tracker = second as ConstraintTracker<Any?>
                // Every listener receives the same tracker.e value, in list order.
                for (l in list) l.a(tracker.e)
            }
            5 -> {
                val job = first as WorkForegroundRunnable
                val future = second as SettableFuture<Any?>
                // When job.b reports cancelled, the future is cancelled with interruption instead
                // of being set from the job.
                if (!job.b.isCancelled) job.run { future.j(job.f.foregroundInfoAsync) }
                else future.cancel(true)
            }
            8 -> {
                // count may be null. An ignored code wins even when it is also listed as
                // retryable.
                val count = first as Int?
                val list = second as List<String>
                // Re-queue the events for a retryable code, giving up after 5 attempts
                if (!CollectionUtils.contains(AnswerItem.ignoredCodes, count) && CollectionUtils.contains(AnswerItem.retryCodes, count)) {
                    // Five re-queues are allowed. The sixth retryable failure clears every pending
                    // event, not just this list, and resets the counter.
                    if (AnswerItem.retryCount >= 5) {
                        AnswerItem.pendingEvents().clear()
                        AnswerItem.retryCount = 0
                    } else {
                        // Inserted at the front so the failed events are sent before newer ones.
                        AnswerItem.pendingEvents().addAll(0, list)
                        AnswerItem.retryCount++
                    }
                }
            }
            9 -> AudioRendererEventListener.EventDispatcher.b(
                first as AudioRendererEventListener.EventDispatcher, second as DecoderCounters?
            )
            10 -> DrmSessionEventListener.EventDispatcher.b(
                first as DrmSessionEventListener.EventDispatcher, second as DrmSessionEventListener?
            )
            11 -> VideoRendererEventListener.EventDispatcher.a(
                first as VideoRendererEventListener.EventDispatcher, second as DecoderCounters?
            )
            12 -> (first as ListDelivery).run { receiver.deliver(token, second as List<*>) }
        }
}
