/*
 * A Runnable whose kind code picks the action: kind 0 calls ActivityHandler.C, and any other kind
 * performs the target Action.
 */
package com.adjust.sdk;

import actions.Action;

public final class g0_2 implements Runnable {
    public final int a;
    public final Object b;

    public g0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ActivityHandler.C((ActivityHandler) this.b);
                return;
            default:
                ((Action) this.b).perform();
                return;
        }
    }
}
