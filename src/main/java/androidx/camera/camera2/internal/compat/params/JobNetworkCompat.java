/*
 * Attaches a network request to a JobInfo builder, and posts a task on a Handler to run after 500
 * ms under a fixed token.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.os.Handler;

public final class JobNetworkCompat {
    public static void applyRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    /**
     * Because of the string token, every pending post made here can be cancelled together by
     * removeCallbacksAndMessages with the same token; the result is false when the message could
     * not be queued.
     */
    public static boolean postDelayedRetry(Handler handler, androidx.camera.core.g_2 task) {
        return handler.postDelayed(task, "retry_token", 500L);
    }
}
