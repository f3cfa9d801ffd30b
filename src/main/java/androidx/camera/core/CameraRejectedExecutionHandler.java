/*
 * Handles tasks that a camera thread pool refuses. It passes a fixed tag and message to Logger.c
 * and returns without throwing, so the rejected task is dropped and the submitter gets no
 * exception from here.
 */
package androidx.camera.core;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        ThreadFactory threadFactory = CameraExecutor.d;
        Logger.c("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
