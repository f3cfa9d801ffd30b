/*
 * Adapter that works both as a Task success listener and as a success continuation. As a listener,
 * mode 0 forwards the result to a ChatResultListener, and any other mode passes the target and
 * result to OxFirebasePlugin.a. As a continuation, it treats the target as mk.h_2 and chains two
 * of its tasks.
 */
package app.chat.support;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.prilaren.firebase.plugin.OxFirebasePlugin;

import java.util.List;

public final class ChangeCallback implements OnSuccessListener, SuccessContinuation {
    public final Object target;
    /**
     * Mode selector read only by onSuccess: 0 goes to ChatResultListener, and every other value
     * goes to OxFirebasePlugin.
     */
    public final int onSuccess;

    public ChangeCallback(Object target, int onSuccess) {
        this.onSuccess = onSuccess;
        this.target = target;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (onSuccess) {
            case 0:
                ((ChatResultListener) target).invoke(obj);
                return;
            default:
                OxFirebasePlugin.a((qr.a_2) target, obj);
                return;
        }
    }

    @Override
    public Task then(Object obj) {
        mk.h_2 remoteConfig = (mk.h_2) target;
        Void unused = (Void) obj;
        Task<com.google.firebase.remoteconfig.internal.b_2> configValue = remoteConfig.d.b();
        Task<com.google.firebase.remoteconfig.internal.b_2> productValue = remoteConfig.e.b();
        // whenAllComplete finishes once both tasks finish, whether they succeed or fail. Only then
        // does mk.f_2 receive both tasks, running on the executor remoteConfig.c.
        Task<List<Task<?>>> whenAllComplete = Tasks.whenAllComplete(configValue, productValue);
        return whenAllComplete.continueWithTask(remoteConfig.c, new mk.f_2(remoteConfig, configValue, productValue));
    }
}
