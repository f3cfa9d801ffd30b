/*
 * A Runnable whose kind code picks the action. Kind 0 calls ActivityHandler.u. Any other kind
 * flushes queued app events for the given reason.
 */
package com.adjust.sdk;

import com.facebook.appevents.FlushReason;

import app.crash.CrashReporter;

import nullsafety.NullChecks;

public final class j0_2 implements Runnable {
    public final int a;
    public final Object b;

    public j0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ActivityHandler.u((ActivityHandler) this.b);
                return;
            default:
                FlushReason reason = (FlushReason) this.b;
                // Skipped once the crash reporter has recorded a failure for AppEventQueue; a throwable from
                // the flush is reported instead of thrown.
                if (!CrashReporter.isReported(com.facebook.appevents.AppEventQueue.class)) {
                    try {
                        NullChecks.checkParameter(reason, "$reason");
                        com.facebook.appevents.AppEventQueue.flushAndWait(reason);
                        return;
                    } catch (Throwable th) {
                        CrashReporter.reportException(com.facebook.appevents.AppEventQueue.class, th);
                        return;
                    }
                }
                return;
        }
    }
}
