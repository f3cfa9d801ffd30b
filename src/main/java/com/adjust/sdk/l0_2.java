/*
 * A Runnable whose kind code picks the action. Kind 0 calls ActivityHandler.a. Any other kind runs
 * a pending measure-and-layout pass on an owner and then a semantics-change check, then clears the
 * owner's G flag.
 */
package com.adjust.sdk;

import android.os.Trace;

import androidx.compose.ui.platform.d_2;

import common.Empty;

public final class l0_2 implements Runnable {
    public final int a;
    public final Object b;

    public l0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                ActivityHandler.a((ActivityHandler) target);
                return;
            default:
                d_2 owner = (d_2) target;
                // Each step has its own trace section, closed in finally, so the sections stay
                // balanced even if a step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    owner.a.a(true);
                    Empty result = Empty.INSTANCE;
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    owner.e();
                } finally {
                    Trace.endSection();
                }
                // G is cleared only after both steps return without throwing.
                owner.G = false;
                return;
        }
    }
}
