/*
 * Callback interface for load events, plus an EventDispatcher that fans each event out to
 * registered listeners. A dispatcher pairs a fixed window index and media period id with a
 * CopyOnWriteArrayList of handler and listener entries. Each dispatch method builds one Runnable
 * per entry carrying that context, and hands it to Util.postOrRun with the entry's handler.
 */
package app.media2;

import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public interface MediaSourceEventListener {
  void onLoadCompleted(int windowIndex, Analytics.MediaPeriodId mediaPeriodId,
                       LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

  void onLoadError(int windowIndex, Analytics.MediaPeriodId mediaPeriodId,
                   LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
                   IOException error, boolean wasCancelled);

  void onUpstreamDiscarded(int windowIndex, Analytics.MediaPeriodId mediaPeriodId,
                           MediaLoadData mediaLoadData);

  void onLoadStarted(int windowIndex, Analytics.MediaPeriodId mediaPeriodId,
                     LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

  void onLoadCanceled(int windowIndex, Analytics.MediaPeriodId mediaPeriodId,
                      LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

  final class EventDispatcher {
    /**
     * The list is stored, not copied, and BaseMediaSource adds and removes entries on it directly.
     * Copy-on-write lets dispatch iterate a stable snapshot while entries change.
     */
    public final CopyOnWriteArrayList<EventDispatcher.ListenerEntry> listeners;
    public final Analytics.MediaPeriodId mediaPeriodId;
    public final int windowIndex;

    /**
     * The same listener may be added more than once; it then receives each event once per entry,
     * and removal by identity drops all of its entries.
     */
    public final static class ListenerEntry {
      public Handler handler;
      public Object listener;
    }

    /**
     * Dispatchers built on the same list share one set of listeners.
     */
    public EventDispatcher(CopyOnWriteArrayList<EventDispatcher.ListenerEntry> listeners,
                           int windowIndex, Analytics.MediaPeriodId mediaPeriodId) {
      this.listeners = listeners;
      this.windowIndex = windowIndex;
      this.mediaPeriodId = mediaPeriodId;
    }

    /**
     * Listeners added while this loop runs miss the current event, because iteration uses a
     * snapshot.
     */
    public final void dispatchLoadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      for (EventDispatcher.ListenerEntry listenerEntry : listeners) {
        // Assumes only MediaSourceEventListener objects were registered; any other type throws
        // ClassCastException here.
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) listenerEntry.listener;
        androidx.media3.common.util.Util.postOrRun(listenerEntry.handler, new MediaEventRunnable(this, mediaSourceEventListener, loadEventInfo, mediaLoadData));
      }
    }

    /**
     * Same fan-out as dispatchLoadCanceled, with one LoadCompletedRunnable per entry.
     */
    public final void dispatchLoadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      for (EventDispatcher.ListenerEntry listenerEntry : listeners) {
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) listenerEntry.listener;
        androidx.media3.common.util.Util.postOrRun(listenerEntry.handler, new LoadCompletedRunnable(this, mediaSourceEventListener, loadEventInfo, mediaLoadData));
      }
    }

    /**
     * Same fan-out, and each runnable also carries the error and the wasCancelled flag.
     */
    public final void dispatchLoadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCancelled) {
      for (EventDispatcher.ListenerEntry listenerEntry : listeners) {
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) listenerEntry.listener;
        androidx.media3.common.util.Util.postOrRun(listenerEntry.handler, new LoadErrorRunnable(this, mediaSourceEventListener, loadEventInfo, mediaLoadData, error, wasCancelled));
      }
    }

    /**
     * Same fan-out, with one LoadStartedRunnable per entry.
     */
    public final void dispatchLoadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      for (EventDispatcher.ListenerEntry listenerEntry : listeners) {
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) listenerEntry.listener;
        androidx.media3.common.util.Util.postOrRun(listenerEntry.handler, new LoadStartedRunnable(this, mediaSourceEventListener, loadEventInfo, mediaLoadData));
      }
    }

    /**
     * Same fan-out, but with no LoadEventInfo, only the media load data.
     */
    public final void dispatchUpstreamDiscarded(MediaLoadData mediaLoadData) {
      for (EventDispatcher.ListenerEntry listenerEntry : listeners) {
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) listenerEntry.listener;
        androidx.media3.common.util.Util.postOrRun(listenerEntry.handler, new UpstreamDiscardedRunnable(this, mediaSourceEventListener, mediaLoadData));
      }
    }
  }
}
