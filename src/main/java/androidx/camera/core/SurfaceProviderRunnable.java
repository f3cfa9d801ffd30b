package androidx.camera.core;

/**
 * Defers handing a SurfaceRequest to a Preview.SurfaceProvider: run() passes the stored request to
 * the provider's a on whatever thread or executor runs this task.
 */
public final class SurfaceProviderRunnable implements Runnable {
    public final Preview.SurfaceProvider provider;
    public final SurfaceRequest surfaceRequest;

    public SurfaceProviderRunnable(Preview.SurfaceProvider surfaceProvider, SurfaceRequest surfaceRequest) {
        this.provider = surfaceProvider;
        this.surfaceRequest = surfaceRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Preview.Defaults defaults = Preview.t;
        this.provider.a(this.surfaceRequest);
    }
}
