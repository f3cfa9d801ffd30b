/*
 * Adapts a capture-session opening step to the AsyncFunction interface so that it can be chained
 * after a future. The constructor captures the opener, the camera device, the session
 * configuration and an output list. apply then calls the opener's a with those three stored values
 * and returns the future that a produces.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.camera2.internal.y0_2;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import futures.AdLifecycleListener;

import java.util.List;

public final class RepeatingRequestSessionOpener implements AsyncFunction {
    public final WaitForRepeatingRequestStart.OpenCaptureSession opener;
    public final CameraDevice cameraDevice;
    public final SessionConfigurationCompat sessionConfig;
    public final List outputs;

    /**
     * The opener arrives as a y0_2 and is stored in a field typed as OpenCaptureSession, so it
     * must be assignable to that interface.
     */
    public RepeatingRequestSessionOpener(y0_2 opener, CameraDevice cameraDevice, SessionConfigurationCompat sessionConfig, List outputs) {
        this.opener = opener;
        this.cameraDevice = cameraDevice;
        this.sessionConfig = sessionConfig;
        this.outputs = outputs;
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final AdLifecycleListener apply(Object obj) {
        // The incoming value must be a List, or this cast throws ClassCastException before any
        // session is opened.
        List list = (List) obj;
        AdLifecycleListener sessionFuture;
        sessionFuture = this.opener.a(this.cameraDevice, this.sessionConfig, this.outputs);
        return sessionFuture;
    }
}
