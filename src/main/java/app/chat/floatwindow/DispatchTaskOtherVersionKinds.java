/*
 * Kind 1 and the kinds above it of DispatchTask, kept here as they stood, out of the build (see
 * README): they close a CameraX SurfaceOutput and hand a CameraX Camera2CameraImpl.ErrorTimeoutReopenScheduler.ScheduleNode task to an executor, classes
 * (the served CameraX's own, as DefaultSurfaceProcessor's surfaceOutput::close) that no file holds, and no file builds the task with them.
 */
package app.chat.floatwindow;

final class DispatchTaskOtherVersionKinds {
    static void run(int i, Object obj) {
            switch (i) {
                case 1:
                    ((androidx.camera.core.SurfaceOutput) obj).close();
                    return;
                default:
                    androidx.camera.camera2.internal.Camera2CameraImpl.ErrorTimeoutReopenScheduler.ScheduleNode task = (androidx.camera.camera2.internal.Camera2CameraImpl.ErrorTimeoutReopenScheduler.ScheduleNode) obj;
                    // getAndSet(true) returns false only on the first run, so repeated runs with
                    // the same task submit executeInternal just once.
                    if (!task.mIsDone.getAndSet(true)) {
                        task.this$1.this$0.mExecutor.execute(task::executeInternal);
                    }
                    return;
            }
    }
}
