/*
 * A Runnable whose kind code picks one of its actions: ActivityHandler.i, initializing the APS
 * SDK on an Activity, or hiding a float window view (the capture-queue kind stands beside it).
 */
package com.adjust.sdk;

import android.app.Activity;

import com.prilaren.amazon.adapter.OxApsManager;

import app.chat.floatwindow.FloatWindowBlockView;


public final class k_2 implements Runnable {
    public final int a;
    public final Object b;

    public k_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ActivityHandler.i((ActivityHandler) this.b);
                return;
            case 1:
                OxApsManager.initApsSdkOnUi((Activity) this.b);
                return;
            // Kind 2 (another version's processing.CaptureQueue, which no file holds) stands in
            // k_2OtherVersionKinds.java, out of the build.
            default:
                ((FloatWindowBlockView) this.b).hideFloatWindow();
                return;
        }
    }
}
