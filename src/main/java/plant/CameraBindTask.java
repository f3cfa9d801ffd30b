/*
 * Binds the camera preview for the plant capture screen once the provider future completes. It
 * builds a preview that feeds the PreviewView's surface provider. It picks the front selector when
 * requested and accepted by the provider, otherwise e0.s_2.c. It then clears existing bindings and
 * binds the selector, the preview and a fresh cameraControl to the activity. The chosen selector
 * decides previewStarted, which in turn sets the flash button's visibility.
 */
package plant;

import android.os.Trace;

import androidx.camera.view.PreviewView;

import app.ui.binding.ActivityPlantCaptureBinding;

import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity;

public final class CameraBindTask implements Runnable {
    public final k0.b_2 cameraProviderFuture;
    public final PreviewView previewView;
    public final boolean useFrontCamera;
    public final PlantCaptureActivity activity;

    public CameraBindTask(k0.b_2 cameraProviderFuture, PreviewView previewView, boolean z, PlantCaptureActivity plantCaptureActivity) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.previewView = previewView;
        this.useFrontCamera = z;
        this.activity = plantCaptureActivity;
    }

    @Override
    public final void run() {
        try {
            PreviewView previewView = this.previewView;
            e0.s_2 cameraSelector;
            PlantCaptureActivity plantCaptureActivity = this.activity;
            // Checked exceptions thrown by get() reach the outer catch and are rethrown unchanged.
            Object future = this.cameraProviderFuture.get();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(future, "get(...)");
            u0.h_2 cameraProvider = (u0.h_2) future;
            e0.x0_2.a_2 builder = new e0.x0_2.a_2();
            h0.v1_2 previewConfig = new h0.v1_2(h0.u1_2.J(builder.a));
            h0.g1_2.e(previewConfig);
            e0.x0_2 preview = new e0.x0_2(previewConfig);
            preview.q = e0.x0_2.x;
            preview.D(previewView.getSurfaceProvider());
            if (this.useFrontCamera) {
                e0.s_2 DEFAULT_FRONT_CAMERA = e0.s_2.b;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(DEFAULT_FRONT_CAMERA, "DEFAULT_FRONT_CAMERA");
                Trace.beginSection(m9.a_2.d("CX:hasCamera"));
                // i becomes 1 only when the front selector check finishes without an
                // IllegalArgumentException; that exception leaves i at 0, which picks e0.s_2.c
                // instead.
                int i = 0;
                try {
                    e0.y_2 cameraX = cameraProvider.d;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(cameraX);
                    DEFAULT_FRONT_CAMERA.c(cameraX.a.a());
                    i = 1;
                } catch (IllegalArgumentException e) {
                } finally {
                    // endSection in finally keeps the trace section balanced on both the success
                    // and the exception path.
                    Trace.endSection();
                }
                cameraSelector = i != 0 ? e0.s_2.b : e0.s_2.c;
            } else {
                cameraSelector = e0.s_2.c;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(cameraSelector);
            // True only when the front selector survived the check, e.g. useFrontCamera true with
            // the check passing; every other path gives false.
            plantCaptureActivity.previewStarted = !cameraSelector.equals(e0.s_2.c);
            plantCaptureActivity.cameraControl = new e0.j0_2.b_2().c();
            try {
                Trace.beginSection(m9.a_2.d("CX:unbindAll"));
                try {
                    i0.o_2.a();
                    u0.h_2.b(cameraProvider, 0);
                    cameraProvider.c.j();
                } finally {
                    Trace.endSection();
                }
                // Binding uses the activity as the owner; afterwards the flash button becomes
                // VISIBLE (0) when previewStarted is false and GONE (8) when it is true.
                cameraProvider.c(plantCaptureActivity, cameraSelector, preview, plantCaptureActivity.cameraControl);
                ((ActivityPlantCaptureBinding) plantCaptureActivity.getBinding()).flashButton.setVisibility(!plantCaptureActivity.previewStarted ? 0 : 8);
                // A started front preview also forces the flash off.
                if (plantCaptureActivity.previewStarted) {
                    plantCaptureActivity.setFlashEnabled(false);
                }
            } catch (Exception e2) {
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions from the future without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
