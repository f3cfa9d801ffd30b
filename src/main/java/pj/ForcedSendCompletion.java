/*
 * Completes a Play Services task once an earlier step reports back through a(). An error fails the
 * task. Otherwise the task gets the stored result, either at once or, when waitForLatch is set,
 * after a ForcedSendTask on a new thread counts down their shared latch or two seconds pass. The
 * wait blocks the calling thread.
 */
package pj;

import com.google.android.gms.tasks.TaskCompletionSource;

import installation.d0_2;
import installation.r0_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import com.google.android.datatransport.TransportScheduleCallback;

public final class ForcedSendCompletion implements TransportScheduleCallback {
    public final d_2 sender;
    public final TaskCompletionSource taskSource;
    public final boolean waitForLatch;
    public final d0_2 result;

    public ForcedSendCompletion(d_2 sender, TaskCompletionSource task, boolean wait, d0_2 result) {
        this.sender = sender;
        this.taskSource = task;
        this.waitForLatch = wait;
        this.result = result;
    }

    @Override
    public final void onSchedule(Exception exception) {
        TaskCompletionSource task = taskSource;
        // The trySet calls leave a task that was already completed elsewhere as it is, where
        // setException or setResult would throw instead.
        if (exception != null) {
            task.trySetException(exception);
            return;
        }
        if (waitForLatch) {
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new ForcedSendTask(sender, latch)).start();

            ExecutorService executor = r0_2.a;
            // Wait up to two seconds for the forced send; interrupts are deferred until the wait is over
            boolean interrupted = false;
            try {
                long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        // When await times out it returns false, and that return value is ignored.
                        // The task gets the same result whether or not the send finished in time.
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        // Each retry waits only for what is left of the two seconds. For example,
                        // an interrupt after 0.5 s leaves 1.5 s. A negative remainder makes await
                        // return at once.
                        remainingNanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    // Restores the interrupt flag that the catch cleared, so code further up the
                    // stack still sees the interruption.
                    Thread.currentThread().interrupt();
                }
            }
            task.trySetResult(result);
        } else {
            task.trySetResult(result);
        }
    }
}
