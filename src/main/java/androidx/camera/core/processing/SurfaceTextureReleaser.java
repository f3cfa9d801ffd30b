/*
 * Consumer run on a SurfaceRequest result that tears down one SurfaceTexture and its Surface
 * whatever the result is, then decrements the processor's k and calls its c().
 */
package androidx.camera.core.processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceTextureReleaser implements Consumer {
    public final DefaultSurfaceProcessor processor;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceTextureReleaser(DefaultSurfaceProcessor defaultSurfaceProcessor, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = defaultSurfaceProcessor;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
        DefaultSurfaceProcessor defaultSurfaceProcessor = this.processor;
        defaultSurfaceProcessor.getClass();
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // The frame listener is removed first, so the texture no longer calls any listener while
        // it is released.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        Surface surface = this.surface;
        surface.release();
        // k drops by one for each teardown, and the c() call that follows already sees the new
        // value.
        defaultSurfaceProcessor.k--;
        defaultSurfaceProcessor.c();
    }
}
