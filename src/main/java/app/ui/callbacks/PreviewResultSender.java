/*
 * Ends PreviewActivity with a success result that carries the chosen image path.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.lansalix.ai.chat.ui.image.result.PreviewActivity;

public final class PreviewResultSender implements kotlin.jvm.functions.Function0 {
    public final PreviewActivity activity;
    public final String imagePath;

    public PreviewResultSender(PreviewActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent().putExtra("extra_image_path", imagePath);
        Activity activity = this.activity;
        // imagePath goes under extra_image_path as given, and finish
        // comes after setResult so the result is set before the activity closes.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
