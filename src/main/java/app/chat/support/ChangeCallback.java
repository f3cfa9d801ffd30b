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

import java.util.List;

public final class ChangeCallback implements OnSuccessListener {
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
            // Any other mode handed the result to an outside Firebase plugin SDK (OxFirebasePlugin,
            // not served): kept in ChangeCallbackLibraryPieces.java, out of the build.
        }
    }

    // Its other role, the success continuation over Firebase Remote Config's internals (mk.h_2),
    // is kept in ChangeCallbackLibraryPieces.java, out of the build.
}
