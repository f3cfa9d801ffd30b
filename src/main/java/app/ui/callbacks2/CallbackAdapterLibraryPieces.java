/*
 * The other roles of CallbackAdapter, which ran served libraries' own internals merged in by the
 * minifier: CameraX's processing capture session start (a Function), a media3 ListenerSet
 * event, and a colour space's parametric transfer function (Compose graphics). Kept here as they
 * stood, out of the build (see README): the served libraries run their own copies, and the app
 * builds CallbackAdapter only as ML Kit's success listener (RecognizeScanClickListener).
 */
package app.ui.callbacks2;

import java.util.ArrayList;
import java.util.List;

final class CallbackAdapterLibraryPieces implements w2.j_2, androidx.arch.core.util.Function, androidx.media3.common.util.ListenerSet.Event {
    public final Object value;

    CallbackAdapterLibraryPieces(Object obj) {
        this.value = obj;
    }

    @Override
    public Object apply(Object obj) {
        androidx.camera.camera2.internal.ProcessingCaptureSession captureSession = (androidx.camera.camera2.internal.ProcessingCaptureSession) this.value;
        Void ignored = (Void) obj;
        androidx.camera.camera2.internal.CaptureSession captureConfig = captureSession.mCaptureSession;
        if (captureSession.mProcessorState == androidx.camera.camera2.internal.ProcessingCaptureSession.ProcessorState.SESSION_INITIALIZED) {
            List<androidx.camera.core.impl.DeferrableSurface> deferrableSurfaces = captureSession.mProcessorSessionConfig.getSurfaces();
            ArrayList arrayList = new ArrayList<>();
            for (androidx.camera.core.impl.DeferrableSurface surface : deferrableSurfaces) {
                androidx.core.util.Preconditions.checkArgument(surface instanceof androidx.camera.core.impl.SessionProcessorSurface, "Surface must be SessionProcessorSurface");
                arrayList.add((androidx.camera.core.impl.SessionProcessorSurface) surface);
            }
            captureSession.mRequestProcessor = new androidx.camera.camera2.internal.Camera2RequestProcessor(captureConfig, arrayList);
            androidx.camera.core.Logger.d("ProcessingCaptureSession", "== onCaptureSessinStarted (id = " + captureSession.mInstanceId + ")");
            captureSession.mSessionProcessor.onCaptureSessionStart(captureSession.mRequestProcessor);
            captureSession.mProcessorState = androidx.camera.camera2.internal.ProcessingCaptureSession.ProcessorState.ON_CAPTURE_SESSION_STARTED;
            androidx.camera.core.impl.SessionConfig pendingRequest = captureSession.mSessionConfig;
            if (pendingRequest != null) {
                captureSession.setSessionConfig(pendingRequest);
            }
            if (captureSession.mPendingCaptureConfigs != null) {
                captureSession.issueCaptureRequests(captureSession.mPendingCaptureConfigs);
                captureSession.mPendingCaptureConfigs = null;
            }
        }
        return null;
    }

    @Override
    public void invoke(Object obj) {
        androidx.media3.common.TrackSelectionParameters result = (androidx.media3.common.TrackSelectionParameters) this.value;
        ((androidx.media3.common.Player.Listener) obj).onTrackSelectionParametersChanged(result);
    }

    @Override
    public double c(double x) {
        w2.t_2 curveParams = (w2.t_2) this.value;
        double scale = curveParams.b;
        double offset = curveParams.c;
        double slope = curveParams.d;
        double threshold = curveParams.e;
        double powerOffset = curveParams.f;
        double linearOffset = curveParams.g;
        double exponent = curveParams.a;
        // Power curve above the threshold, linear segment below it.
        if (x >= threshold) {
            return Math.pow((x * scale) + offset, exponent) + powerOffset;
        }
        return (x * slope) + linearOffset;
    }
}
