/*
 * Runnable whose kind picks its action. Kind 0 calls notifyParent on a HistoryTypeBaseFragment.
 * Any other kind logs a deInitSession line under the ProcessingCaptureSession tag, including the
 * session's m value, and then calls d() on the session's a field.
 */
package app.history.dispatch;

import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment;

public final class CaptureSessionCleanup implements Runnable {
    public final int kind;
    public final Object target;

    public CaptureSessionCleanup(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((HistoryTypeBaseFragment) this.target).notifyParent();
                return;
            default:
                x.d3_2 captureSession = (x.d3_2) this.target;
                // The log line comes before d(), so it is written even if d() throws.
                e0.r0_2.a("ProcessingCaptureSession", "== deInitSession (id=" + captureSession.m + ")");
                captureSession.a.d();
                return;
        }
    }
}
