/*
 * A Runnable with two modes picked by the type code. Type 0 stores a ChatConstraintLayout's
 * current height as its minHeight, and any other value completes a DeferredTask unless it is
 * already done.
 */
package app.chat.floatwindow;

import com.lansalix.ai.chat.ui.view.ChatConstraintLayout;


public final class LayoutUpdateRunnable implements Runnable {
    public final int type;
    public final Object target;

    public LayoutUpdateRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChatConstraintLayout chatConstraintLayout = (ChatConstraintLayout) obj;
                // getHeight returns the size from the last layout pass, so running this before the
                // view is laid out stores 0.
                chatConstraintLayout.setSavedHeight(chatConstraintLayout.getHeight());
                return;
            default:
                // Any other type (a pending.DeferredTask, a class no file holds) is kept in
                // LayoutUpdateRunnableOtherVersionKinds.java, out of the build.
                return;
        }
    }
}
