/*
 * Deferred task that refreshes an AagInputLayout only if the shared ResultHolder holds a value at
 * the moment it runs, not at the moment it was posted.
 */
package app.chat.floatwindow;

import com.lansalix.ai.chat.ui.view.AagInputLayout;
import runtime.ResultHolder;

public final class AagHideRunnable implements Runnable {
    public final ResultHolder state;
    public final AagInputLayout layout;

    public AagHideRunnable(ResultHolder state, AagInputLayout layout) {
        this.state = state;
        this.layout = layout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A null value means no refresh is scheduled.
        if (this.state.value != null) {
            this.layout.scheduleRefresh();
        }
    }
}
