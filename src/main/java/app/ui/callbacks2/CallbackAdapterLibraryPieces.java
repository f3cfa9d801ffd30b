/*
 * The other roles of CallbackAdapter, which ran served libraries' own internals merged in by the
 * minifier: CameraX's processing capture session start (an AsyncFunction), a media3 ListenerSet
 * event, and a colour space's parametric transfer function (Compose graphics). Kept here as they
 * stood, out of the build (see README): the served libraries run their own copies, and the app
 * builds CallbackAdapter only as ML Kit's success listener (RecognizeScanClickListener).
 */
package app.ui.callbacks2;

import java.util.ArrayList;
import java.util.List;

final class CallbackAdapterLibraryPieces implements w2.j_2, t.a_2, androidx.media3.common.util.ListenerSet.Event {
    public final Object value;

    CallbackAdapterLibraryPieces(Object obj) {
        this.value = obj;
    }

    @Override
    public Object apply_2(Object obj) {
        x.d3_2 captureSession = (x.d3_2) this.value;
        Void ignored = (Void) obj;
        x.h2_2 captureConfig = captureSession.d;
        if (captureSession.i == x.d3_2.a_2.SESSION_INITIALIZED) {
            List<h0.v0_2> deferrableSurfaces = captureSession.h.b();
            ArrayList arrayList = new ArrayList<>();
            for (h0.v0_2 surface : deferrableSurfaces) {
                j5.h_2.a("Surface must be SessionProcessorSurface", surface instanceof h0.i2_2);
                arrayList.add((h0.i2_2) surface);
            }
            captureSession.g = new x.p1_2(captureConfig, arrayList);
            e0.r0_2.a("ProcessingCaptureSession", "== onCaptureSessinStarted (id = " + captureSession.m + ")");
            captureSession.a.f();
            captureSession.i = x.d3_2.a_2.ON_CAPTURE_SESSION_STARTED;
            h0.f2_2 pendingRequest = captureSession.f;
            if (pendingRequest != null) {
                captureSession.d(pendingRequest);
            }
            if (captureSession.j != null) {
                captureSession.b(captureSession.j);
                captureSession.j = null;
            }
        }
        return null;
    }

    @Override
    public void invoke(Object obj) {
        p6.d0_2 result = (p6.d0_2) this.value;
        ((p6.y_2.c_2) obj).j(result);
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
