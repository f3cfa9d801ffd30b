/*
 * A Runnable whose kind code picks the action: kind 0 passes a string to ActivityHandler.d, and
 * any other kind hands an Intent to an IntentHandler.
 */
package com.adjust.sdk;

import android.content.Intent;

import messaging.IntentHandler;

public final class r0_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public r0_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ActivityHandler activityHandler = (ActivityHandler) this.b;
                // ActivityHandler.d takes the string first and the handler second, the reverse of
                // how the fields are stored.
                ActivityHandler.d((String) this.c, activityHandler);
                return;
            default:
                ((IntentHandler) this.b).handle((Intent) this.c);
                return;
        }
    }
}
