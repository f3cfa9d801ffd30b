/*
 * Receives the recognition result for a scanned bitmap. Empty text shows a failure toast and makes
 * the recognize button clickable again so the user can retry. Non-empty text is returned to
 * RecognizeActivity's caller, and the screen closes.
 */
package app.ui.callbacks2;

import android.content.Intent;
import android.graphics.Bitmap;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.RecognizeActivity;

import app.chat.support.ToastUtils;
import app.ui.binding.ActivityRecognizeBinding;
import kotlin.Unit;
import kotlin.Lazy;
import com.google.mlkit.vision.text.Text;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class RecognizeResultCallback implements Function1 {
    public final RecognizeActivity activity;
    public final ActivityRecognizeBinding presenter;
    public final Bitmap bitmap;

    public RecognizeResultCallback(Bitmap bitmap, ActivityRecognizeBinding activityRecognizeBinding, RecognizeActivity recognizeActivity) {
        this.activity = recognizeActivity;
        this.presenter = activityRecognizeBinding;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        Text result = (Text) obj;
        RecognizeActivity recognizeActivity = this.activity;
        ActivityRecognizeBinding activityRecognizeBinding = this.presenter;
        String text = result.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // On this path the screen stays open and the bitmap is not recycled.
        if (text.length() == 0) {
            ToastUtils.show(recognizeActivity, R.string.failed_to_recognize, 1);
            activityRecognizeBinding.recognizeButton.setClickable(true);
            return Unit.INSTANCE;
        }
        Intent intent = new Intent();
        intent.putExtra("key_data", result.getText());
        // The bitmap is recycled only after the text has been copied into the intent, and nothing
        // here draws it afterwards.
        bitmap.recycle();
        // The recognized text travels under key_data.
        recognizeActivity.setResult(Activity.RESULT_OK, intent);
        recognizeActivity.finish();
        return Unit.INSTANCE;
    }
}
