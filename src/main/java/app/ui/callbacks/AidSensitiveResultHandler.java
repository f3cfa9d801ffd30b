/*
 * Activity-result callback that forwards sensitive-word results to AidResultActivity's view model.
 * It acts only on a successful result whose intent sets the sensitive-response flag and carries an
 * AidRequestConfig; every other case is ignored without effect.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

import java.util.List;
import android.app.Activity;

public final class AidSensitiveResultHandler implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final AidResultActivity activity;

    public AidSensitiveResultHandler(AidResultActivity aidResultActivity) {
        this.activity = aidResultActivity;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        androidx.activity.result.ActivityResult activityResult = obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
        // Cancelled or other result codes do nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent != null &&
                    intent.getBooleanExtra("extra_aid_sensitive_response", false)) {
                app.jaltaren.AidRequestConfig aidRequestConfig = (app.jaltaren.AidRequestConfig)
                        intent.getParcelableExtra("key_aid_config");
                if (aidRequestConfig != null) {
                    com.lansalix.ai.chat.ui.image.result.AidResultViewModel
                            viewModel =
                            this.activity.getViewModel();
                    List list = intent.getStringArrayListExtra("extra_aid_sensitive_words");
                    // A missing word list is replaced with kotlin.collections.EmptyList.INSTANCE, so applySensitiveWords is
                    // never given null.
                    viewModel.applySensitiveWords(list == null ? kotlin.collections.EmptyList.INSTANCE : list, aidRequestConfig);
                }
            }
        }
    }
}
