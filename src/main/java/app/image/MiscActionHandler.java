/*
 * Function callbacks for four unrelated targets, chosen by kind. Kind 0 turns touch events into a
 * touched or not-touched Boolean for a listener, and kind 1 delegates a ChatFragment change to the
 * logo style layout. Kind 2 stores the latest SKU and Purchase on the yearly promotion screen. Any
 * other kind handles the camera permission result on the plant capture screen by taking a picture
 * into a fixed file. The target must match the kind, or the cast throws.
 */
package app.image;

import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import app.chat.support.ExtensionsKt;

import androidx.camera.core.ImageCapture;

import com.android.billingclient.api.Purchase;
import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity;
import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout;

import kotlin.jvm.functions.Function1;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;

import plant.PlantCaptureCallback;

import kotlin.jvm.internal.Intrinsics;

public final class MiscActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public MiscActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Function1 listener = (Function1) this.target;
                MotionEvent motionEvent = (MotionEvent) obj;
                Intrinsics.checkNotNullParameter(motionEvent, "ev");
                int actionMasked = motionEvent.getAction() & motionEvent.getActionMasked();
                // Reports whether the view is currently being touched
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    listener.invoke(true);
                }
                // Codes 0 and 2 (down, move) report true, and 1, 3 and 4 (up, cancel, outside)
                // report false; other actions report nothing. A down event matches only the first
                // test, so the listener is called once per event.
                if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL || actionMasked == MotionEvent.ACTION_OUTSIDE) {
                    listener.invoke(false);
                } else if (actionMasked == MotionEvent.ACTION_MOVE) {
                    listener.invoke(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                return AagLogoStyleLayout.onChatFragmentChanged((AagLogoStyleLayout) this.target, (ChatFragment) obj);
            }
            case 2: {
                BillingYearPromotionActivity billingYearPromotionActivity = (BillingYearPromotionActivity) this.target;
                Pair pair = (Pair) obj;
                // Replaces any earlier pair, so only the most recent SKU and Purchase are kept.
                billingYearPromotionActivity.lastSku = (String) pair.getFirst();
                billingYearPromotionActivity.purchase = (Purchase) pair.getSecond();
                return Unit.INSTANCE;
            }
            default: {
                PlantCaptureActivity plantCaptureActivity = (PlantCaptureActivity) this.target;
                Boolean granted = (Boolean) obj;
                if (!granted) {
                    // On denial the camera permission is requested again through
                    // pickImageLauncher.
                    plantCaptureActivity.pickImageLauncher.launch("android.permission.CAMERA");
                } else {
                    ImageCapture photoCapture = plantCaptureActivity.cameraControl;
                    // If no camera control is bound yet, a granted permission does nothing.
                    if (photoCapture != null) {
                        // Every capture writes to plant_capture.jpeg in the plant folder, and the
                        // callback receives the same File so it can read the result.
                        File file = ExtensionsKt.getOrCreateFile(plantCaptureActivity.selfActivity, "plant_capture.jpeg", "plant");
                        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
                        photoCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(plantCaptureActivity), new PlantCaptureCallback(file, plantCaptureActivity));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
