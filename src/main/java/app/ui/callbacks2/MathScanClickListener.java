/*
 * On a click, reads the crop view's bitmap. If there is one, it disables the submit button and
 * passes the bitmap to a SaveMathScanBitmapContinuation. That continuation is given to kotlinx.coroutines.BuildersKt.b
 * under the activity's lifecycle scope, with a RecognitionErrorHandler combined into the context
 * argument.
 */
package app.ui.callbacks2;

import android.graphics.Bitmap;
import android.view.View;

import app.ui.binding.ActivityMathScanBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import com.canhub.cropper.CropImageView;
import com.lansalix.ai.chat.ui.activity.MathScanActivity;

public final class MathScanClickListener implements View.OnClickListener {
    public final ActivityMathScanBinding binding;
    public final MathScanActivity activity;

    public MathScanClickListener(ActivityMathScanBinding binding, MathScanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bitmap bitmap = binding.cropImageView.getCroppedImage(
                0, 0, CropImageView.RequestSizeOptions.NONE);
        // A null crop result ends the click here with the button still clickable, so the user can
        // tap again.
        if (bitmap == null) {
            return;
        }
        // The button is disabled before the work is handed off so a second tap cannot submit the
        // same crop twice; nothing in this class turns it back on.
        binding.tvRecognize.setClickable(false);
        RecognitionErrorHandler errorHandler = new RecognitionErrorHandler(activity);
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO().plus(errorHandler), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveMathScanBitmapContinuation(activity, bitmap, null));
    }
}
