/*
 * Handles an activity result for one of two screens, chosen by mode, where the result exposes a
 * code a and an Intent b. Both branches act only when the code is -1, the value of
 * Activity.RESULT_OK, and return silently otherwise. Mode 0 copies sensitive-word data from the
 * returned Intent into the AidDesignerSettingActivity view model. Any other mode marks the current
 * image path as saved in ApeTaskStore and refreshes the ApeFunctionResultActivity history.
 */
package aid.generate;

import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.ImageOperationView;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;

import app.ape.ApeTaskStore;
import app.jaltaren.JaltaRenSettingViewModel;

import java.util.HashMap;
import java.util.List;

public final class ActivityResultHandler2 implements androidx.activity.result.ActivityResultCallback {
    public final int mode;
    public final BaseComposeActivity activity;

    public ActivityResultHandler2(BaseComposeActivity baseComposeActivity, int mode) {
        this.mode = mode;
        this.activity = baseComposeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int mode = this.mode;
        BaseComposeActivity baseComposeActivity = this.activity;
        switch (mode) {
            case 0:
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int defaultStep = AidDesignerSettingActivity.defaultStep;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    // A null Intent, or an extra_aid_sensitive_response flag that is missing or
                    // false, ends the branch without touching the view model.
                    if (intent != null && intent.getBooleanExtra("extra_aid_sensitive_response", false)) {
                        JaltaRenSettingViewModel viewModel = ((AidDesignerSettingActivity) baseComposeActivity).getViewModel();
                        List stringArrayListExtra = intent.getStringArrayListExtra("extra_aid_sensitive_words");
                        // A missing word list is replaced with kotlin.collections.EmptyList.INSTANCE, so setSensitiveWords is
                        // not handed null from this path.
                        if (stringArrayListExtra == null) {
                            stringArrayListExtra = kotlin.collections.EmptyList.INSTANCE;
                        }
                        viewModel.setSensitiveWords(stringArrayListExtra);
                        return;
                    }
                    return;
                }
                return;
            default:
                androidx.activity.result.ActivityResult it = (androidx.activity.result.ActivityResult) obj;
                int stateNone = ApeFunctionResultActivity.STATE_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                if (it.getResultCode() == -1) {
                    HashMap<String, Boolean> savedResults = ApeTaskStore.savedResults;
                    ImageOperationView operationView = ((ApeFunctionResultActivity) baseComposeActivity).operationView;
                    // If operationView has not been set yet, kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException is called with its name and
                    // the throw after it ends the branch before anything is recorded.
                    if (operationView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("operationView");
                        throw null;
                    }
                    // The key is the path currently shown, so each saved image gets its own TRUE
                    // entry, and saving the same path again overwrites the entry. updateHistory
                    // runs only after the map is written.
                    savedResults.put(operationView.getCurrentPath(), Boolean.TRUE);
                    ((ApeFunctionResultActivity) baseComposeActivity).updateHistory();
                    return;
                }
                return;
        }
    }
}
