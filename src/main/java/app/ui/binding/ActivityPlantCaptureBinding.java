/*
 * View binding of activity_plant_capture: the camera preview, the flash, switch-camera, capture,
 * close and gallery buttons, and the two feature tabs (identify and diagnose).
 * PlantCaptureActivity.createBinding looks the views up and builds it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * There is no inflate or lookup here and the constructor is public, so whoever builds this binding
 * decides which views fill each field.
 */
public final class ActivityPlantCaptureBinding implements ViewBinding {
    /**
     * This is the object getRoot returns, and it is public here, unlike the private rootView of
     * the inflated bindings.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final PreviewView cameraPreview;
    @NonNull
    public final ImageView ivCameraFlash;
    @NonNull
    public final ImageView ivCameraTransform;
    @NonNull
    public final ImageView ivCapture;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSelectPhoto;
    @NonNull
    public final LinearLayout layoutPlantDiagnose;
    @NonNull
    public final LinearLayout layoutPlantIdentify;

    /**
     * Five ImageView parameters sit side by side, so a swapped pair compiles and binds the wrong
     * button, and arguments are stored as given with no null checks whatever the annotations say.
     */
    public ActivityPlantCaptureBinding(@NonNull ConstraintLayout root, @NonNull PreviewView cameraPreview,
            @NonNull ImageView ivCameraFlash, @NonNull ImageView ivCameraTransform,
            @NonNull ImageView ivCapture, @NonNull ImageView ivClose, @NonNull ImageView ivSelectPhoto,
            @NonNull LinearLayout layoutPlantDiagnose, @NonNull LinearLayout layoutPlantIdentify) {
        this.root = root;
        this.cameraPreview = cameraPreview;
        this.ivCameraFlash = ivCameraFlash;
        this.ivCameraTransform = ivCameraTransform;
        this.ivCapture = ivCapture;
        this.ivClose = ivClose;
        this.ivSelectPhoto = ivSelectPhoto;
        this.layoutPlantDiagnose = layoutPlantDiagnose;
        this.layoutPlantIdentify = layoutPlantIdentify;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Declared as View, so code that needs the ConstraintLayout type reads the public root
        // field instead.
        return root;
    }
}
