/*
 * Runnable that, for kind 0, moves focus to inputTwo of an AagSignatureStyleLayout and, for any
 * other kind, closes a CameraDevice, so either step can be posted to run later.
 */
package app.chat.floatwindow;

import android.hardware.camera2.CameraDevice;

import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout;

public final class FocusOrCloseTask implements Runnable {
    public final int kind;
    public final Object target;

    public FocusOrCloseTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((AagSignatureStyleLayout) this.target).binding.etSignatureAagChat.requestFocus();
                return;
            default:
                ((CameraDevice) this.target).close();
                return;
        }
    }
}
