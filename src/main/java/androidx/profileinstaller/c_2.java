package androidx.profileinstaller;

import java.util.concurrent.Executor;

// Runs each task directly on the calling thread.
public final class c_2 implements Executor {
    public final int b;

    public c_2(int i) {
        this.b = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Every task runs synchronously before execute returns, whatever b holds.
        int i = this.b;
        runnable.run();
    }
}
