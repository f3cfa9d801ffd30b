/*
 * On a tap, takes the cropped bitmap from the crop view, disables the recognize button, records
 * image metrics and an analytics event, and submits the bitmap to the activity's recognizer. The
 * returned Task reports success to RecognizeResultCallback through CallbackAdapter and failure to
 * RecognizeFailureListener, each built with the same bitmap, binding and activity.
 */
package app.ui.callbacks2;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;

import com.canhub.cropper.CropImageView;
import com.google.android.gms.tasks.Task;
import com.lansalix.ai.chat.ui.activity.RecognizeActivity;

import app.chat.support.AnalyticsUtils;
import app.ui.binding.ActivityRecognizeBinding;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognizer;
import kotlin.jvm.internal.Intrinsics;

public final class RecognizeScanClickListener implements View.OnClickListener {
    public final ActivityRecognizeBinding presenter;
    public final RecognizeActivity activity;

    public RecognizeScanClickListener(ActivityRecognizeBinding activityRecognizeBinding, RecognizeActivity recognizeActivity) {
        this.presenter = activityRecognizeBinding;
        this.activity = recognizeActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivityRecognizeBinding activityRecognizeBinding = this.presenter;
        // A null bitmap ends the tap with nothing changed, so the button stays clickable.
        Bitmap bitmap = activityRecognizeBinding.cropImageView.getCroppedImage(0, 0, CropImageView.RequestSizeOptions.NONE);
        if (bitmap == null) {
            return;
        }
        // Disabling the button first blocks repeat taps while recognition runs;
        // RecognizeResultCallback turns it back on when no text is found.
        activityRecognizeBinding.recognizeButton.setClickable(false);
        InputImage inputImage = InputImage.fromBitmap(bitmap, 0);
        AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_scan_page_reco");
        RecognizeActivity recognizeActivity = this.activity;
        TextRecognizer recognizer = recognizeActivity.recognizer;
        if (recognizer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recognizer");
            throw null;
        }
        // The bitmap passed to the callbacks is the same object wrapped here;
        // RecognizeResultCallback recycles it once text is found, so it must not be used after
        // that.
        Task task = recognizer.process(inputImage);
        RecognizeResultCallback recognizeResultCallback =
                new RecognizeResultCallback(bitmap, activityRecognizeBinding, recognizeActivity);
        task.addOnSuccessListener(new CallbackAdapter(recognizeResultCallback)).addOnFailureListener(new RecognizeFailureListener(bitmap, activityRecognizeBinding, recognizeActivity));
    }
}
