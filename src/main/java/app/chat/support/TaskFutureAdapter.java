/*
 * Two adapters in one class, and the target must match whichever method is called or the cast
 * throws. As a success listener it forwards the result to a ChatContentView. As an AsyncFunction it wraps
 * the Camera2CapturePipeline.ScreenFlashTask target in its torch resolver and returns androidx.concurrent.futures.CallbackToFutureAdapter.getFuture's future.
 */
package app.chat.support;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.ListenableFuture;

public final class TaskFutureAdapter implements OnSuccessListener {
    public final Object target;

    public TaskFutureAdapter(Object target) {
        this.target = target;
    }

    // Its other role, CameraX's async function (AsyncFunction) over a Camera2 internal, is kept in
    // TaskFutureAdapterLibraryPieces.java, out of the build.

    @Override
    public void onSuccess(Object obj) {
        ((ChatContentView) target).invoke(obj);
    }
}
