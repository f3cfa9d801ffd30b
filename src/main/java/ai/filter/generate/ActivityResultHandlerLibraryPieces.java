/*
 * The second role of ActivityResultHandler, which resolved a CameraX capture future (the
 * post-capture step of the capture pipeline's capture task; an internal of the served CameraX,
 * merged in by the minifier). Kept here as it stood, out of the build (see README): the served
 * CameraX runs its own copy, and no code of the app attaches the handler as a future resolver.
 */
package ai.filter.generate;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import x.CapturePipeline;

final class ActivityResultHandlerLibraryPieces implements CallbackToFutureAdapter.Resolver {
    public final Object target;

    ActivityResultHandlerLibraryPieces(Object target) {
        this.target = target;
    }

    /**
     * Casts the target to a capture task without consulting kind, so only a handler built around
     * one may be attached. The pipeline control is told capture has finished before the completer
     * is resolved with null.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((CapturePipeline.CaptureTask) this.target).pipeline.control.onPostCapture();
        completer.set(null);
        return "invokePostCaptureFuture";
    }
}
