/*
 * The other role of app.image.ReportResultListener, which ran CameraX's Camera2CameraControlImpl
 * session-config update (a future resolver handing the control and the completer to the control's
 * executor, under the short names x.Camera2CameraControlImpl and x.l_2; an internal of the served
 * CameraX library, merged in by the minifier). Kept here as it stood, out of the build (see
 * README): the served CameraX runs its own copy, and no code of the app uses the listener as a
 * resolver.
 */
package app.image;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import x.Camera2CameraControlImpl;
import x.l_2;

final class ReportResultListenerLibraryPieces implements CallbackToFutureAdapter.Resolver {
    public final Object target;

    ReportResultListenerLibraryPieces(Object obj) {
        this.target = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2CameraControlImpl controlImpl = (Camera2CameraControlImpl) this.target;
        controlImpl.c.execute(new l_2(controlImpl, completer));
        // The returned string is the resolver's description of this operation; the work itself
        // runs through the executed l_2.
        return "updateSessionConfigAsync";
    }
}
