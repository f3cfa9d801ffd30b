/*
 * Frees a Surface and its SurfaceTexture when a surface request finishes, whatever result the
 * request carried.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import callback.ResultCallback;

import capture.CategoryIdComparator;

public final class SurfaceReleaser implements ResultCallback {

    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void accept(Object o) {
        CategoryIdComparator.Result result = (CategoryIdComparator.Result) o;
        // Releases the Surface before the texture that backs it.
        surface.release();
        surfaceTexture.release();
    }
}
