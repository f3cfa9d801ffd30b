/*
 * Failure callback for a recognition task on RecognizeActivity: makes the recognize button
 * clickable again, recycles the source bitmap and shows a failure toast.
 */
package app.ui.callbacks2;

import android.graphics.Bitmap;

import app.chat.support.ToastUtils;
import app.ui.binding.ActivityRecognizeBinding;
import com.google.android.gms.tasks.OnFailureListener;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.RecognizeActivity;

public final class RecognizeFailureListener implements OnFailureListener {
    public final ActivityRecognizeBinding binding;
    public final Bitmap bitmap;
    public final RecognizeActivity activity;

    public RecognizeFailureListener(Bitmap bitmap, ActivityRecognizeBinding activityRecognizeBinding, RecognizeActivity recognizeActivity) {
        this.binding = activityRecognizeBinding;
        this.bitmap = bitmap;
        this.activity = recognizeActivity;
    }

    @Override
    public final void onFailure(Exception e) {
        // The button is re-enabled first, so the user can retry after the toast.
        this.binding.recognizeButton.setClickable(true);
        // After recycling, this bitmap must not be drawn or reused; a retry needs a new one.
        this.bitmap.recycle();
        int failedToRecognize = R.string.failed_to_recognize;
        ToastUtils.showToastResource(this.activity, failedToRecognize, 1);
    }
}
