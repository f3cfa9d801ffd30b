/*
 * A Runnable whose kind code picks the action. Kind 0 forwards an enabled-state listener to
 * ActivityHandler, and kind 1 calls l2_2.e with an ad display listener. Any other kind attaches a
 * new output surface to a surface processor.
 */
package com.adjust.sdk;

import android.view.Surface;

import androidx.camera.core.SurfaceOutput;

import com.applovin.impl.l2_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

import surfaces.SurfaceProcessor;
import surfaces.SurfaceReleaseListener;

public final class i_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public i_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ActivityHandler.J((ActivityHandler) this.b, (OnIsEnabledListener) this.c);
                return;
            case 1:
                l2_2.e((AppLovinAdDisplayListener) this.b, (AppLovinAd) this.c);
                return;
            default:
                SurfaceProcessor processor = (SurfaceProcessor) this.b;
                SurfaceOutput output = (SurfaceOutput) this.c;
                // The surface is obtained on the processor's executor with a release listener. The
                // renderer then attaches it, and the processor's map records the output-to-surface
                // pair.
                Surface surface = output.getSurface(processor.executor, new SurfaceReleaseListener(processor, output));
                processor.renderer.attachSurface(surface);
                processor.outputSurfaces.put(output, surface);
                return;
        }
    }
}
