/*
 * A Runnable whose kind code picks the action: kind 0 forwards an enabled-state listener to
 * ActivityHandler.f, and any other kind calls l2_2.D with an f2_2 and a string.
 */
package com.adjust.sdk;

import com.applovin.impl.f2_2;
import com.applovin.impl.l2_2;

public final class q0_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public q0_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ActivityHandler.f((ActivityHandler) this.b, (OnIsEnabledListener) this.c);
                return;
            default:
                l2_2.D((f2_2) this.b, (String) this.c);
                return;
        }
    }
}
