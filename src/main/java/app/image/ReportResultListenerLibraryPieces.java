/*
 * The other role of app.image.ReportResultListener, which ran CameraX's Camera2CameraControlImpl
 * session-config update (a future resolver handing the control and the completer to the control's
 * executor, Camera2CameraControlImpl's updateSessionConfigAsync resolver; an internal of the served
 * CameraX library, merged in by the minifier). Kept here as it stood, out of the build (see
 * README): the served CameraX runs its own copy, and no code of the app uses the listener as a
 * resolver.
 */
package app.image;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.utils.futures.Futures;

final class ReportResultListenerLibraryPieces implements CallbackToFutureAdapter.Resolver {
    public final Object target;

    ReportResultListenerLibraryPieces(Object obj) {
        this.target = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2CameraControlImpl controlImpl = (Camera2CameraControlImpl) this.target;
        controlImpl.mExecutor.execute(() -> Futures.propagate(controlImpl.waitForSessionUpdateId(controlImpl.updateSessionConfigSynchronous()), completer));
        // The returned string is the resolver's description of this operation; the work itself
        // runs through the executed Runnable.
        return "updateSessionConfigAsync";
    }
}
