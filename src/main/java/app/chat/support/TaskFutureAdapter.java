/*
 * Two adapters in one class, and the target must match whichever method is called or the cast
 * throws. As a success listener it forwards the result to a ChatContentView. As k0.a_2 it wraps
 * the x.r0_2.g_2 target in x.g1_2 and returns androidx.concurrent.futures.CallbackToFutureAdapter.a's future.
 */
package app.chat.support;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.ListenableFuture;

public final class TaskFutureAdapter implements OnSuccessListener, k0.a_2 {
    public final Object target;

    public TaskFutureAdapter(Object target) {
        this.target = target;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        x.r0_2.g_2 source = (x.r0_2.g_2) target;
        Void unused = (Void) obj;
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new x.g1_2(source));
    }

    @Override
    public void onSuccess(Object obj) {
        ((ChatContentView) target).invoke(obj);
    }
}
