/*
 * A Runnable whose kind code picks one of four actions: ActivityHandler.y, MaxAdPlacer.c,
 * advancing a capture queue, or starting constraint-gated work and arming its timer.
 */
package com.adjust.sdk;

import android.os.Handler;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

import constraints.ConstraintWorkHandler;

import processing.CaptureQueue;

import androidx.work.impl.utils.WorkTimer;

import androidx.work.impl.model.WorkGenerationalId;

public final class m_2 implements Runnable {
    public final int a;
    public final Object b;

    public m_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ActivityHandler.y((ActivityHandler) this.b);
                return;
            case 1:
                MaxAdPlacer.c((MaxAdPlacer) this.b);
                return;
            case 2:
                ((CaptureQueue) this.b).processNext();
                return;
            default:
                ConstraintWorkHandler workHandler = (ConstraintWorkHandler) this.b;
                // state moves from 0 to 1 before the work is started, so a later run only logs
                // that the work already started.
                if (workHandler.state == 0) {
                    workHandler.state = 1;
                    androidx.work.n_2.d().a(ConstraintWorkHandler.TAG, "onAllConstraintsMet for " + workHandler.workKey);
                    // When the processor accepts the work, a timer is armed under the timer's
                    // lock; when it refuses, the handler cleans up.
                    if (workHandler.dispatcher.processor.startWork(workHandler.token, null)) {
                        WorkTimer workTimer = workHandler.dispatcher.workTimer;
                        WorkGenerationalId workKey = workHandler.workKey;
                        synchronized (workTimer.lock) {
                            androidx.work.n_2.d().a(WorkTimer.TAG, "Starting timer for " + workKey);
                            // Any earlier timer for the same key is stopped first, so at most one
                            // runnable per key stays registered and posted. The new one fires
                            // after 600000 ms, which is 10 minutes.
                            workTimer.stopTimer(workKey);
                            WorkTimer.TimerRunnable timerRunnable = new WorkTimer.TimerRunnable(workTimer, workKey);
                            workTimer.timers.put(workKey, timerRunnable);
                            workTimer.listeners.put(workKey, workHandler);
                            ((Handler) workTimer.scheduler.handler).postDelayed(timerRunnable, 600000L);
                        }
                    } else {
                        workHandler.cleanUp();
                    }
                } else {
                    androidx.work.n_2.d().a(ConstraintWorkHandler.TAG, "Already started work for " + workHandler.workKey);
                }
                return;
        }
    }
}
