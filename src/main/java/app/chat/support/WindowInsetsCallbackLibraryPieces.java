/*
 * The second role of WindowInsetsCallback, which ran CameraX camera2's own "waitFor3AResult"
 * future resolver (it stores the completer in the capture pipeline's result listener,
 * Camera2CapturePipeline.ResultListener, an internal of the served CameraX, merged in by the minifier). Kept here as it
 * stood, out of the build (see README): the served CameraX runs its own copy, and no code of the
 * app uses the callback as a resolver (KeyboardHelper and the logo screens use it as the keyboard
 * insets listener only).
 */
package app.chat.support;

final class WindowInsetsCallbackLibraryPieces implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    public final Object target;

    WindowInsetsCallbackLibraryPieces(Object target) {
        this.target = target;
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        ((androidx.camera.camera2.internal.Camera2CapturePipeline.ResultListener) target).mCompleter = completer;
        return "waitFor3AResult";
    }
}
