/*
 * Reacts to an activity result for the assistant screen: only when the result's field a equals -1
 * does it read last_selected_category_id through MMKV.j().g and pass that value to selectCategory,
 * and any other result leaves the selection unchanged.
 */
package app.callbacks;

import app.chat.support.AppPreferences;
import com.lansalix.ai.chat.ui.fragment.AssistantFragment;
import com.tencent.mmkv.MMKV;
import android.app.Activity;

public final class AssistantCategoryObserver implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final AssistantFragment fragment;

    public AssistantCategoryObserver(AssistantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        androidx.activity.result.ActivityResult activityResult = obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "it");
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            AppPreferences.INSTANCE.getClass();
            this.fragment.selectCategory(MMKV.j().decodeLong("last_selected_category_id"));
        }
    }
}
