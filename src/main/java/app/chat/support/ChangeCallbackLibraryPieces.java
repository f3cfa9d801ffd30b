/*
 * The other roles of ChangeCallback: a mode that handed the result to an outside Firebase plugin
 * SDK (OxFirebasePlugin, not served here) and the success continuation that chained Firebase Remote
 * Config's own tasks (mk.h_2 and mk.f_2 under short names; a library internal merged in by the
 * minifier). Kept here as they stood, out of the build (see README): no code of the app creates
 * the callback in these roles.
 */
package app.chat.support;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.prilaren.firebase.plugin.OxFirebasePlugin;
import java.util.List;

final class ChangeCallbackLibraryPieces implements OnSuccessListener, SuccessContinuation {
    public final Object target;
    public final int onSuccess;

    ChangeCallbackLibraryPieces(Object target, int onSuccess) {
        this.onSuccess = onSuccess;
        this.target = target;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (onSuccess) {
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
