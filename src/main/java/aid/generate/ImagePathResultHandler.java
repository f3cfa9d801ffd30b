/*
 * Handles an activity result that may carry an image path. An OK result with an "extra_image_path"
 * extra adds that image to the style fusion view model and then runs the completion callback.
 */
package aid.generate;

import android.content.Intent;

import app.tellavia.TellaViaViewModel;

import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

import content.catalog.MediaResource;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;

public final class ImagePathResultHandler implements Function1 {
    public final StyleTransferActivity activity;
    public final Function0 onDone;

    public ImagePathResultHandler(StyleTransferActivity activity, Function0 cb) {
        this.activity = activity;
        this.onDone = cb;
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Any result other than OK is ignored, and the callback does not run.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return Unit.INSTANCE;
        }
        Intent data = result.getData();
        if (data != null) {
            String path = data.getStringExtra("extra_image_path");
            // If the intent or the path is missing, nothing is added and onDone is skipped. So the
            // callback runs only after an image was actually added.
            if (path != null) {
                StyleTransferActivity activity = this.activity;
                TellaViaViewModel viewModel = activity.getViewModel();
                // The image is appended as a one-element collection, and existing images are kept.
                viewModel.addImages(CollectionsKt.listOf(MediaResource.ResourceFactory.create(path, null)));
                this.onDone.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
