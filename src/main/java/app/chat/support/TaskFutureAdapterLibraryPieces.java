/*
 * The other role of TaskFutureAdapter, CameraX's async function (AsyncFunction) that wrapped a Camera2
 * internal (Camera2CapturePipeline.ScreenFlashTask) in its torch resolver and returned the CallbackToFutureAdapter future: a library
 * internal merged in by the minifier. Kept here as it stood, out of the build (see README): the
 * served library runs its own copy, and no code of the app uses the class in this role.
 */
package app.chat.support;

import com.google.common.util.concurrent.ListenableFuture;

final class TaskFutureAdapterLibraryPieces implements androidx.camera.core.impl.utils.futures.AsyncFunction {
    public final Object target;

    TaskFutureAdapterLibraryPieces(Object target) {
        this.target = target;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        androidx.camera.camera2.internal.Camera2CapturePipeline.ScreenFlashTask source = (androidx.camera.camera2.internal.Camera2CapturePipeline.ScreenFlashTask) target;
        Void unused = (Void) obj;
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(completer -> { if (source.mUseFlashModeTorchFor3aUpdate.shouldUseFlashModeTorch()) { androidx.camera.core.Logger.d("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch"); source.mCameraControl.enableTorchInternal(2); } completer.set(null); return "EnableTorchInternal"; });
    }
}
