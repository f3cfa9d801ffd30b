/*
 * Runs one of three jobs chosen by variant, with target holding the object that job needs. Variant
 * 0 calls refresh on a DrawingOverlayView, variant 1 passes a Context to ProfileInstaller.writeProfile of
 * androidx.profileinstaller, and any other variant finishes a stored hover event on a compose
 * view.
 */
package app.removeobject;

import android.content.Context;
import android.view.MotionEvent;

public final class DeferredAction implements Runnable {
    public final int variant;
    public final Object target;

    public DeferredAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ((DrawingOverlayView) this.target).refresh();
                return;
            case 1:
                androidx.profileinstaller.ProfileInstaller.writeProfile((Context) this.target);
                return;
            default:
                androidx.compose.ui.platform.a_2 composeView = (androidx.compose.ui.platform.a_2) this.target;
                // v0 is cleared before p0 is checked. p0 is forwarded to O only when its masked
                // action is 10, which MotionEvent defines as ACTION_HOVER_EXIT; any other action
                // throws, so the stored event must still be a hover exit when this runs.
                composeView.v0 = false;
                MotionEvent motionEvent = composeView.p0;
                kotlin.jvm.internal.Intrinsics.checkNotNull(motionEvent);
                if (motionEvent.getActionMasked() == 10) {
                    composeView.O(motionEvent);
                    return;
                }
                throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
        }
    }
}
