/*
 * Handles a returned activity result for AidResultActivity. When the result carries a string under
 * key_data, it reopens the result chat with the image result currently held by the activity's
 * result view model, and adds that string as a media resource.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.image.result.ImageResultState;

import content.catalog.MediaResource;
import android.app.Activity;

public final class AidResultCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final AidResultActivity activity;

    public AidResultCallback(AidResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        androidx.activity.result.ActivityResult result = obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Only a result.getResultCode() of -1, with a non-null Intent that has a non-null key_data extra, goes
        // further; any other result is ignored without notice.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String stringExtra = data.getStringExtra("key_data");
                if (stringExtra != null) {
                    AidResultActivity activity = this.activity;
                    Object value = activity.getResultViewModel().getUiState().getValue();
                    ImageResultState.Content content;
                    if (value instanceof ImageResultState.Content) {
                        content = (ImageResultState.Content) value;
                    } else {
                        content = null;
                    }
                    // If the view model state is not an ImageResultState.Content, the extra is
                    // dropped and no chat opens.
                    if (content != null) {
                        AidResultActivity.openResultChat(activity, content.result, null,
                                kotlin.collections.CollectionsKt.listOf(MediaResource.Companion.create(stringExtra, null)), 10);
                    }
                }
            }
        }
    }
}
