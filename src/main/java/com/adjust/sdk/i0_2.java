/*
 * A Runnable whose kind code picks the action. Kind 0 forwards an event to ActivityHandler. Any
 * other kind queues an app event for its access-token/app id pair and then decides when the queued
 * events are flushed. Once the crash reporter has recorded a failure for j_2, this path does
 * nothing; any throwable inside is reported rather than thrown.
 */
package com.adjust.sdk;

import com.facebook.appevents.d0_2;
import com.facebook.appevents.d_2;
import com.facebook.appevents.p_2;
import com.facebook.appevents.y_2;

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
                com.facebook.appevents.a_2 accessTokenAppId = (com.facebook.appevents.a_2) this.b;
                d_2 appEvent = (d_2) this.c;
                if (!CrashReporter.isReported(com.facebook.appevents.j_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        com.facebook.appevents.e_2 eventStore = com.facebook.appevents.j_2.c;
                        // The event is appended under the store's lock; when no state comes back
                        // for the id, the event is dropped.
                        synchronized (eventStore) {
                            d0_2 eventState = eventStore.d(accessTokenAppId);
                            if (eventState != null) {
                                eventState.a(appEvent);
                            }
                        }
                        ScheduledThreadPoolExecutor executor = p_2.c;
                        // Unless the flush behavior is EXPLICIT_ONLY, going over the count in
                        // j_2.b flushes at once with EVENT_THRESHOLD. Otherwise one flush is
                        // scheduled 15 seconds out, and only when none is pending (j_2.e is null),
                        // so repeated events share a single timer.
                        if (p_2.a_2.b() != com.facebook.appevents.m_2.EXPLICIT_ONLY
                                && com.facebook.appevents.j_2.c.c() > com.facebook.appevents.j_2.b) {
                            com.facebook.appevents.j_2.d(y_2.EVENT_THRESHOLD);
                        } else if (com.facebook.appevents.j_2.e == null) {
                            com.facebook.appevents.j_2.e = com.facebook.appevents.j_2.d.schedule(com.facebook.appevents.j_2.f,
                                    15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable th) {
                        CrashReporter.reportException(com.facebook.appevents.j_2.class, th);
                    }
                }
                return;
        }
    }
}
