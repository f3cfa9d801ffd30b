/*
 * Base for media sources that tracks which callers have prepared the source and which are enabled.
 * It keeps the last timeline and player id, and owns the listener lists for media-source and DRM
 * events. prepareSource binds the source to the first caller's Looper and runs
 * prepareSourceInternal, while later callers get any cached timeline at once. onEnabled and
 * onDisabled fire only when the enabled set changes between empty and non-empty.
 * releaseSourceInternal runs once the last preparing caller releases.
 */
package app.media2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource implements Analytics {
  /**
   * Every caller that prepared and has not released. Because it is a list, a caller prepared twice
   * appears twice and needs two releases.
   */
  public final ArrayList<Analytics.MediaSourceCaller> enabledCallbacks;
  /**
   * Callers that are currently enabled; its empty and non-empty transitions drive onEnabled and
   * onDisabled.
   */
  public final HashSet<Analytics.MediaSourceCaller> enabledCallbacksSet;
  public final androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher drmEventDispatcher;
  /**
   * Looper of the thread that first prepared the source. It is null while unprepared, and
   * enableSource requires it to be set.
   */
  public Looper looper;
  public final MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher;
  public androidx.media3.exoplayer.analytics.PlayerId playerId;
  /**
   * Last timeline passed to refreshSourceInfo, replayed to callers that prepare later; it is
   * cleared on full release.
   */
  public androidx.media3.common.Timeline timeline;

  public BaseMediaSource() {
    enabledCallbacks = new ArrayList<>(1);
    enabledCallbacksSet = new HashSet<>(1);
    // Starts with no listeners, window index 0 and a null media period id.
    mediaSourceEventDispatcher = new MediaSourceEventListener.EventDispatcher(
      new CopyOnWriteArrayList<>(), 0, null);
    drmEventDispatcher = new androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher();
  }

  @Override
  public final void addDrmEventListener(Handler handler, androidx.media3.exoplayer.drm.DrmSessionEventListener eventListener) {
    // Throws NullPointerException on a null handler, but the DRM entry stores only the listener,
    // never the handler.
    handler.getClass();
    androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher eventDispatcher = drmEventDispatcher;
    eventDispatcher.getClass();
    CopyOnWriteArrayList<androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.ListenerAndHandler> listeners =
      eventDispatcher.listenerAndHandlers;
    androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.ListenerAndHandler entry =
      new androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.ListenerAndHandler(handler, eventListener);
    entry.listener = eventListener;
    listeners.add(entry);
  }

  @Override
  public final void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
    // A null handler is rejected here, before any entry is added.
    handler.getClass();
    MediaSourceEventListener.EventDispatcher eventDispatcher = mediaSourceEventDispatcher;
    eventDispatcher.getClass();
    CopyOnWriteArrayList<MediaSourceEventListener.EventDispatcher.ListenerEntry> listeners =
      eventDispatcher.listeners;
    MediaSourceEventListener.EventDispatcher.ListenerEntry entry =
      new MediaSourceEventListener.EventDispatcher.ListenerEntry();
    entry.handler = handler;
    entry.listener = eventListener;
    listeners.add(entry);
  }

  @Override
  public final void disableSource(Analytics.MediaSourceCaller caller) {
    HashSet<Analytics.MediaSourceCaller> callerSet = enabledCallbacksSet;
    // wasEmpty is captured before the removal, so onDisabled fires only on a non-empty to empty
    // change. Removing an absent caller from an empty set does nothing.
    boolean wasEmpty = callerSet.isEmpty();
    callerSet.remove(caller);
    if (!wasEmpty && callerSet.isEmpty()) {
      onDisabled();
    }
  }

  @Override
  public final void enableSource(Analytics.MediaSourceCaller caller) {
    // Throws NullPointerException unless prepareSource has already set the looper.
    looper.getClass();
    HashSet<Analytics.MediaSourceCaller> callerSet = enabledCallbacksSet;
    boolean wasEmpty = callerSet.isEmpty();
    callerSet.add(caller);
    // Re-adding a caller that is already enabled leaves the set unchanged and fires nothing.
    if (wasEmpty) {
      onEnabled();
    }
  }

  @Override
  public boolean isSingleWindow() {
    return true;
  }

  @Override
  public androidx.media3.common.Timeline getInitialTimeline() {
    return null;
  }

  /**
   * Hook run when the last enabled caller is disabled; it does nothing by default.
   */
  public void onDisabled() {}

  /**
   * Hook run when the first caller is enabled after none were; it does nothing by default.
   */
  public void onEnabled() {}

  @Override
  public final void prepareSource(Analytics.MediaSourceCaller caller,
                                  androidx.media3.datasource.TransferListener mediaTransferListener, androidx.media3.exoplayer.analytics.PlayerId playerId) {
    Looper myLooper = Looper.myLooper();
    Looper currentLooper = looper;
    // The condition handed to Assertions.checkArgument holds only when the source is unprepared or is prepared
    // again from the thread that owns its looper.
    androidx.media3.common.util.Assertions.checkArgument(currentLooper == null || currentLooper == myLooper);
    this.playerId = playerId;
    // Read before any change, so the branch below sees the timeline cached by an earlier
    // refreshSourceInfo.
    androidx.media3.common.Timeline currentTimeline = timeline;
    enabledCallbacks.add(caller);
    // The first caller binds the looper and is enabled directly, without onEnabled, then
    // preparation starts. Later callers are enabled and sent the timeline only if one exists.
    // Without one, they stay prepared but not enabled, and they still receive refreshSourceInfo
    // later.
    if (looper == null) {
      looper = myLooper;
      enabledCallbacksSet.add(caller);
      prepareSourceInternal(mediaTransferListener);
    } else if (currentTimeline != null) {
      enableSource(caller);
      caller.onSourceInfoRefreshed(this, currentTimeline);
    }
  }

  @Override
  public final void releaseSource(Analytics.MediaSourceCaller caller) {
    ArrayList<Analytics.MediaSourceCaller> callbacks = enabledCallbacks;
    callbacks.remove(caller);
    // With the last caller gone, all per-preparation state is reset, so a later prepareSource
    // starts fresh, possibly on another thread. If others remain, only this caller's enabled state
    // is dropped.
    if (callbacks.isEmpty()) {
      looper = null;
      timeline = null;
      playerId = null;
      enabledCallbacksSet.clear();
      releaseSourceInternal();
    } else {
      disableSource(caller);
    }
  }

  @Override
  public final void removeDrmEventListener(androidx.media3.exoplayer.drm.DrmSessionEventListener eventListener) {
    CopyOnWriteArrayList<androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.ListenerAndHandler> listeners =
      drmEventDispatcher.listenerAndHandlers;
    // Iteration walks a snapshot of the copy-on-write list, so removing inside the loop is
    // allowed. Every entry with this exact listener, including duplicates, is removed.
    for (androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.ListenerAndHandler entry : listeners) {
      if (entry.listener == eventListener) {
        listeners.remove(entry);
      }
    }
  }

  @Override
  public final void removeEventListener(MediaSourceEventListener eventListener) {
    CopyOnWriteArrayList<MediaSourceEventListener.EventDispatcher.ListenerEntry> listeners =
      mediaSourceEventDispatcher.listeners;
    // Matches by identity, like removeDrmEventListener, and removes every duplicate entry.
    for (MediaSourceEventListener.EventDispatcher.ListenerEntry entry : listeners) {
      if (entry.listener == eventListener) {
        listeners.remove(entry);
      }
    }
  }

  /**
   * Caches the timeline, then notifies every prepared caller in list order, whether it is enabled
   * or not.
   */
  public final void refreshSourceInfo(androidx.media3.common.Timeline timeline) {
    this.timeline = timeline;
    ArrayList<Analytics.MediaSourceCaller> callbacks = enabledCallbacks;
    int size = callbacks.size();
    int i10 = 0;
    while (i10 < size) {
      Object object = callbacks.get(i10);
      i10++;
      ((Analytics.MediaSourceCaller) object).onSourceInfoRefreshed(this, timeline);
    }
  }

  /**
   * Runs only from prepareSource, for the first caller after a fresh or fully released state, with
   * the looper and player id already set.
   */
  public abstract void prepareSourceInternal(androidx.media3.datasource.TransferListener mediaTransferListener);

  /**
   * Runs from releaseSource after looper, timeline, player id and the enabled set have been
   * cleared.
   */
  public abstract void releaseSourceInternal();
}
