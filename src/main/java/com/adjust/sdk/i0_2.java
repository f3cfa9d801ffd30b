/*
 * A Runnable whose kind code picks the action. Kind 0 forwards an event to ActivityHandler. Any
 * other kind queues an app event for its access-token/app id pair and then decides when the queued
 * events are flushed. Once the crash reporter has recorded a failure for AppEventQueue, this path does
 * nothing; any throwable inside is reported rather than thrown.
 */
package com.adjust.sdk;

import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.FlushReason;

import app.crash.CrashReporter;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class i0_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public i0_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ActivityHandler.N((ActivityHandler) this.b, (AdjustEvent) this.c);
                return;
            default:
                com.facebook.appevents.AccessTokenAppIdPair accessTokenAppId = (com.facebook.appevents.AccessTokenAppIdPair) this.b;
                AppEvent appEvent = (AppEvent) this.c;
                if (!CrashReporter.isReported(com.facebook.appevents.AppEventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        com.facebook.appevents.AppEventCollection eventStore = com.facebook.appevents.AppEventQueue.appEventCollection;
                        // The event is appended under the store's lock; when no state comes back
                        // for the id, the event is dropped.
                        synchronized (eventStore) {
                            SessionEventsState eventState = eventStore.getSessionEventsState(accessTokenAppId);
                            if (eventState != null) {
                                eventState.addEvent(appEvent);
                            }
                        }
                        ScheduledThreadPoolExecutor executor = AppEventsLoggerImpl.backgroundExecutor;
                        // Unless the flush behavior is EXPLICIT_ONLY, going over the count in
                        // NUM_LOG_EVENTS_TO_TRY_TO_FLUSH_AFTER flushes at once with EVENT_THRESHOLD. Otherwise one flush is
                        // scheduled 15 seconds out, and only when none is pending (scheduledFuture is null),
                        // so repeated events share a single timer.
                        if (AppEventsLoggerImpl.Companion.getFlushBehavior() != com.facebook.appevents.AppEventsLogger.FlushBehavior.EXPLICIT_ONLY
                                && com.facebook.appevents.AppEventQueue.appEventCollection.getEventCount() > com.facebook.appevents.AppEventQueue.NUM_LOG_EVENTS_TO_TRY_TO_FLUSH_AFTER) {
                            com.facebook.appevents.AppEventQueue.flushAndWait(FlushReason.EVENT_THRESHOLD);
                        } else if (com.facebook.appevents.AppEventQueue.scheduledFuture == null) {
                            com.facebook.appevents.AppEventQueue.scheduledFuture = com.facebook.appevents.AppEventQueue.singleThreadExecutor.schedule(com.facebook.appevents.AppEventQueue.flushRunnable,
                                    15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable th) {
                        CrashReporter.reportException(com.facebook.appevents.AppEventQueue.class, th);
                    }
                }
                return;
        }
    }
}
