/*
 * Runnable that dispatches on kind: kind 0 runs BaseActivity.runTask on the target, any other kind
 * calls c() on it and discards the result.
 */
package chatui;

import kotlin.jvm.functions.Function0;

public final class RunnableAction implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind, otherwise the cast in run throws ClassCastException.
     */
    public RunnableAction(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 (another version's BaseActivity.runTask) is kept in RunnableActionOtherVersionKinds.java.
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
