/*
 * Binds the camera preview for the plant capture screen once the provider future completes. It
 * builds a preview that feeds the PreviewView's surface provider. It picks the front selector when
 * requested and accepted by the provider, otherwise DEFAULT_BACK_CAMERA. It then clears existing bindings and
 * binds the selector, the preview and a fresh cameraControl to the activity. The chosen selector
 * decides previewStarted, which in turn sets the flash button's visibility.
 */
package plant;

import android.os.Trace;
import android.util.Log;

import androidx.camera.view.PreviewView;


import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity;
import android.view.View;

public final class CameraBindTask implements Runnable {
    public final com.google.common.util.concurrent.ListenableFuture cameraProviderFuture;
    public final PreviewView previewView;
    public final boolean useFrontCamera;
    public final PlantCaptureActivity activity;

    public CameraBindTask(com.google.common.util.concurrent.ListenableFuture cameraProviderFuture, PreviewView previewView, boolean z, PlantCaptureActivity plantCaptureActivity) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.previewView = previewView;
        this.useFrontCamera = z;
        this.activity = plantCaptureActivity;
    }

    @Override
    public final void run() {
        try {
            PreviewView previewView = this.previewView;
            androidx.camera.core.CameraSelector cameraSelector;
            PlantCaptureActivity plantCaptureActivity = this.activity;
            // Checked exceptions thrown by get() reach the outer catch and are rethrown unchanged.
            Object future = this.cameraProviderFuture.get();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(future, "get(...)");
            androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = (androidx.camera.lifecycle.ProcessCameraProvider) future;
            androidx.camera.core.Preview preview = new androidx.camera.core.Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            if (this.useFrontCamera) {
                androidx.camera.core.CameraSelector DEFAULT_FRONT_CAMERA = androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(DEFAULT_FRONT_CAMERA, "DEFAULT_FRONT_CAMERA");
                Trace.beginSection("CX:hasCamera");
                // i becomes 1 only when the front selector check finishes without an
                // IllegalArgumentException; that exception leaves i at 0, which picks DEFAULT_BACK_CAMERA
                // instead.
                int i = 0;
                try {
                    i = cameraProvider.hasCamera(DEFAULT_FRONT_CAMERA) ? 1 : 0;
                } catch (IllegalArgumentException e) {
                } finally {
                    // endSection in finally keeps the trace section balanced on both the success
                    // and the exception path.
                    Trace.endSection();
                }
                cameraSelector = i != 0 ? androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA : androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA;
            } else {
                cameraSelector = androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(cameraSelector);
            // True only when the front selector survived the check, e.g. useFrontCamera true with
            // the check passing; every other path gives false.
            plantCaptureActivity.previewStarted = !cameraSelector.equals(androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA);
            plantCaptureActivity.cameraControl = new androidx.camera.core.ImageCapture.Builder().build();
            try {
                Trace.beginSection("CX:unbindAll");
                try {
                    cameraProvider.unbindAll();
                } finally {
                    Trace.endSection();
                }
                // Binding uses the activity as the owner; afterwards the flash button becomes
                // VISIBLE when previewStarted is false and GONE when it is true.
                cameraProvider.bindToLifecycle(plantCaptureActivity, cameraSelector, preview, plantCaptureActivity.cameraControl);
                plantCaptureActivity.getBinding().ivCameraFlash.setVisibility(!plantCaptureActivity.previewStarted ? View.VISIBLE : View.GONE);
                // A started front preview also forces the flash off.
                if (plantCaptureActivity.previewStarted) {
                    plantCaptureActivity.setFlashEnabled(false);
                }
            } catch (Exception e2) {
                Log.e("CameraBindTask", "Camera binding failed", e2);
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
