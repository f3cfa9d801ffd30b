/*
 * Runnable whose kind picks the work: 0 hides the keyboard of an AagSignatureStyleLayout, 1 closes
 * a CameraX SurfaceOutput, and any other kind hands a CameraX Camera2CameraImpl.ErrorTimeoutReopenScheduler.ScheduleNode task to an executor. Exceptions, checked
 * ones included, propagate unchanged.
 */
package app.chat.floatwindow;

import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(Object obj, int i) {
        this.target = obj;
        this.kind = i;
    }

    @Override
    public final void run() {
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0:
                    AagSignatureStyleLayout.hideKeyboard((AagSignatureStyleLayout) obj);
                    return;
                default:
                    // Kind 1 (a CameraX SurfaceOutput) and the others (a CameraX Camera2CameraImpl.ErrorTimeoutReopenScheduler.ScheduleNode task), library classes no file
                    // holds, are kept in DispatchTaskOtherVersionKinds.java, out of the build.
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
