/*
 * Callback that receives a Boolean. When it is true, the bitmap is saved to the gallery as PNG
 * using the activity's selfActivity. When that save returns a non-null result, the user sees a
 * saved_successfully toast and a review request follows. False does nothing.
 */
package app.dorratra;

import android.graphics.Bitmap;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

import app.chat.support.ImageFileUtils;
import app.chat.support.ReviewPrompter;
import app.chat.support.ToastUtils;

public final class BitmapSaveCallback implements kotlin.jvm.functions.Function1 {
    public final LogoSignatureSaveActivity activity;
    public final Bitmap bitmap;

    public BitmapSaveCallback(LogoSignatureSaveActivity logoSignatureSaveActivity, Bitmap bitmap) {
        this.activity = logoSignatureSaveActivity;
        // The bitmap is held until the callback runs, and the same one is saved on every true
        // call.
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        if ((Boolean) obj) {
            BaseComposeActivity baseComposeActivity = this.activity.selfActivity;
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
            // A null return skips both the toast and the review request, so a failed save gives no
            // feedback here.
            if (ImageFileUtils.INSTANCE.saveBitmapToGallery(baseComposeActivity, this.bitmap, compressFormat) != null) {
                kotlin.Lazy toastHolder = ToastUtils.lazyToast;
                ToastUtils.showToastResource(baseComposeActivity, R.string.saved_successfully, 0);
                ReviewPrompter.instance.getClass();
                // Runs only after a save that returned non-null and after the toast has been
                // shown.
                ReviewPrompter.requestReview(baseComposeActivity);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
