/*
 * Holds a helper that shuts down an executor and blocks until it has fully terminated.
 */
package cn.thinkingdata.core.utils.pool;

import android.os.Build;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class a_2 {
    // Shuts the executor down and waits for termination; the common pool is left running on API 24+.
    public static void a(DefaultPoolExecutor executor) {
        // The ForkJoinPool comparison matters only on API 24 and above; on older versions every
        // executor is shut down.
        if (Build.VERSION.SDK_INT <= 23 || (Object) executor != ForkJoinPool.commonPool()) {
            boolean isTerminated = executor.isTerminated();
            if (!isTerminated) {
                executor.shutdown();
                boolean interrupted = false;
                while (!isTerminated) {
                    try {
                        // Waits in one-day steps and repeats until termination is reported, so the
                        // call can block for as long as the tasks run.
                        isTerminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // Only the first interrupt escalates to shutdownNow; later interrupts just
                        // resume waiting.
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Restores the interrupt flag that catching InterruptedException cleared, so
                // callers still see it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
