/*
 * Runnable built once per listener entry to deliver one load-canceled event. When run, it takes
 * the window index and media period id from its dispatcher and passes them, with the captured load
 * info and media load data, to onLoadCanceled.
 */
package app.media2;

public final class MediaEventRunnable implements Runnable {
  public final MediaSourceEventListener.EventDispatcher listeners;
  /**
   * Stored as Object, but only ever set from a MediaSourceEventListener parameter, so the cast in
   * run cannot fail.
   */
  public final Object listener;
  public final LoadEventInfo loadInfo;
  public final MediaLoadData mediaLoadData;

  public MediaEventRunnable(MediaSourceEventListener.EventDispatcher listeners, MediaSourceEventListener listener, LoadEventInfo loadInfo, MediaLoadData mediaLoadData) {
    this.listeners = listeners;
    this.listener = listener;
    this.loadInfo = loadInfo;
    this.mediaLoadData = mediaLoadData;
  }

  @Override
  public final void run() {
    MediaSourceEventListener.EventDispatcher eventDispatcher = this.listeners;
    // Both values are final fields of the dispatcher, so they always match the dispatcher that
    // built this runnable.
    int windowIndex = eventDispatcher.windowIndex;
    Analytics.MediaPeriodId mediaPeriodId = eventDispatcher.mediaPeriodId;
    ((MediaSourceEventListener) this.listener).onLoadCanceled(windowIndex, mediaPeriodId, this.loadInfo, this.mediaLoadData);
  }
}
