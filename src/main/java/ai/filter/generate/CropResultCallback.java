/*
 * Receives the crop screen's result. When the crop succeeded and the result carries a crop path,
 * it opens the filter picker's image editor with that path, passing -1 as the first argument.
 */
package ai.filter.generate;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class CropResultCallback

implements ActivityResultCallback<ActivityResult> {
    public final AIFilterPickerActivity activity;

    public CropResultCallback(AIFilterPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult ret) {
        ActivityResult result = ret;
        AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;
        Intrinsics.checkNotNullParameter(result, "ret");

        // A cancelled result, a missing data intent or a missing
        // key_crop_image_path extra each end here without opening the editor.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String cropPath = data.getStringExtra("key_crop_image_path");
                if (cropPath != null) {
                    this.activity.openImageEditor(-1, cropPath);
                }
            }
        }
    }
}
