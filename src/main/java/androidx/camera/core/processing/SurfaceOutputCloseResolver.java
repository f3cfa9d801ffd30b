/*
 * Resolver that hands the close future's completer to the SurfaceOutputImpl by storing it in k, so
 * the output can complete that future itself later; the returned string only labels the future.
 */
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SurfaceOutputCloseResolver implements CallbackToFutureAdapter.Resolver {
    public final SurfaceOutputImpl surfaceOutput;

    public SurfaceOutputCloseResolver(SurfaceOutputImpl surfaceOutputImpl) {
        this.surfaceOutput = surfaceOutputImpl;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.surfaceOutput.k = completer;
        return "SurfaceOutputImpl close future complete";
    }
}
