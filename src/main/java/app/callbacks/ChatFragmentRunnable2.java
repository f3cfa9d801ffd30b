/*
 * Runnable with two actions selected by classId: 0 ends a ChatFragment's loading state, and any
 * other value handles a FirebaseMessaging request that took too long. The target is cast to match
 * the case.
 */
package app.callbacks;

public final /* synthetic */ class ChatFragmentRunnable2 implements java.lang.Runnable {
    public final /* synthetic */ int classId;
    public final /* synthetic */ java.lang.Object target;

    public /* synthetic */ ChatFragmentRunnable2(java.lang.Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @java.lang.Override
    public final void run() {
        switch (this.classId) {
            case 0: {
                com.lansalix.ai.chat.ui.fragment.ChatFragment fragment = (com.lansalix.ai.chat.ui.fragment.ChatFragment) this.target;
                // The loading indicator and the stop button are both turned off, in that order.
                fragment.toggleLoading(false);
                fragment.toggleStopButton(false);
                return;
            }
            default: {
                com.google.firebase.messaging.WithinAppServiceConnection.BindRequest request = (com.google.firebase.messaging.WithinAppServiceConnection.BindRequest) this.target;
                android.util.Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // After the warning is logged, trySetResult(null) is called on request.taskCompletionSource.
                request.taskCompletionSource.trySetResult(null);
                return;
            }
        }
    }
}
