/*
 * Two static helpers: one reads the minimum volume of stream index 3 from an AudioManager, and the
 * other flags a JobInfo builder as important while in the foreground.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.job.JobInfo;
import android.media.AudioManager;

public final class AudioJobCompat {
    public static int getStreamMinVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(3);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}
