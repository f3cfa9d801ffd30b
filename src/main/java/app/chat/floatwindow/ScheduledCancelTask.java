/*
 * Runnable that, depending on type, either cancels a ScheduledFuture target with interruption
 * allowed or calls c() on a kotlin.jvm.functions.Function0 target; the target's class must match the type or the cast
 * fails.
 */
package app.chat.floatwindow;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledCancelTask implements Runnable {
    /** 0 invokes the target callback, anything else cancels the target future. */
    public final int type;
    public final Object target;

    public ScheduledCancelTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.type != 0) {
            ((ScheduledFuture) this.target).cancel(true);
            return;
        }
        ((kotlin.jvm.functions.Function0) this.target).invoke();
    }
}
