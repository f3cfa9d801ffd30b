/*
 * Reports the outcome of saving the result image of AidResultActivity to the gallery (the
 * callback BooleanUploadCallback hands to saveImageToGallery once the storage permission is
 * granted). The Uri of the saved file is the only signal: a null Uri shows the cannot-open toast;
 * any other Uri shows the saved-successfully icon toast and then asks for a review, as the image
 * function result screen does after its save (DiscoverPickerAction kind 1).
 */
package app.ui.callbacks;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.chat.support.ReviewPrompter;
import app.chat.support.ToastUtils;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

public final class AidResultSaveCallback implements kotlin.jvm.functions.Function1<Uri, kotlin.Unit> {
    public final AidResultActivity activity;

    public AidResultSaveCallback(AidResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke(Uri uri) {
        if (uri == null) {
            ToastUtils.showToastResource(activity, R.string.cant_open_the_image, 0);
            return kotlin.Unit.INSTANCE;
        }
        // The toast layout is inflated with a null parent; ToastUtils shows it as a view toast.
        View toastView = LayoutInflater.from(activity).inflate(R.layout.custom_icon_toast_layout, null);
        ((TextView) toastView.findViewById(R.id.text_message)).setText(R.string.saved_successfully);
        ToastUtils.showViewToast(activity, toastView);
        ReviewPrompter.requestReview(activity);
        return kotlin.Unit.INSTANCE;
    }
}
