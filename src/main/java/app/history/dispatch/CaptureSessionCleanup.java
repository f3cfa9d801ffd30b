/*
 * Runnable whose kind picks its action. Kind 0 calls notifyParent on a HistoryTypeBaseFragment.
 * The other kind was CameraX's own capture-session step, kept in CaptureSessionCleanupLibraryPieces.java.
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
                // Its other role (CameraX's capture-session deInitSession) stands in CaptureSessionCleanupLibraryPieces.java.
                return;
        }
    }
}
