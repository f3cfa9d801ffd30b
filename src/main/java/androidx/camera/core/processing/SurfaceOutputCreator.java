/*
 * AsyncFunction that turns a provided Surface into a SurfaceOutputImpl carrying the stored
 * transform options, size, crop rect, rotation and mirroring flag. It first calls e() on the
 * SettableSurface. It then registers a listener built from that surface on the new output's j,
 * records the output in the surface's t and returns it through Futures.g. A SurfaceClosedException
 * is instead returned through Futures.e.
 */
package androidx.camera.core.processing;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

public final class SurfaceOutputCreator implements AsyncFunction {
    public final SettableSurface settableSurface;
    public final SurfaceOutput.GlTransformOptions glTransformOptions;
    public final Size size;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final boolean mirroring;

    public SurfaceOutputCreator(SettableSurface settableSurface, SurfaceOutput.GlTransformOptions glTransformOptions, Size size, Rect rect, int i, boolean z) {
        this.settableSurface = settableSurface;
        this.glTransformOptions = glTransformOptions;
        this.size = size;
        this.cropRect = rect;
        this.rotationDegrees = i;
        this.mirroring = z;
    }

    @Override
    public final e7.m apply(Object obj) {
        SurfaceOutput.GlTransformOptions glTransformOptions = this.glTransformOptions;
        Size size = this.size;
        Rect rect = this.cropRect;
        int i = this.rotationDegrees;
        boolean z = this.mirroring;
        Surface surface = (Surface) obj;
        int x = SettableSurface.x;
        SettableSurface settableSurface = this.settableSurface;
        settableSurface.getClass();
        // Both the SettableSurface and the incoming Surface are null-checked before any work.
        surface.getClass();
        try {
            // Called first, so that a SurfaceClosedException leaves no output created and t
            // unchanged.
            settableSurface.e();
            SurfaceOutputImpl surfaceOutputImpl = new SurfaceOutputImpl(surface, glTransformOptions, size, rect, i, z);
            surfaceOutputImpl.j.addListener(new androidx.activity.f_2(settableSurface, 1), CameraXExecutors.a());
            settableSurface.t = surfaceOutputImpl;
            return Futures.g(surfaceOutputImpl);
        } catch (DeferrableSurface.SurfaceClosedException e) {
            // The closed-surface case is returned as a value rather than thrown, so apply() itself
            // does not throw it.
            return Futures.e(e);
        }
    }
}
