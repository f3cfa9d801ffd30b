/*
 * Reacts to an activity result for the assistant screen: only when the result's field a equals -1
 * does it read last_selected_category_id through MMKV.j().g and pass that value to selectCategory,
 * and any other result leaves the selection unchanged.
 */
package app.callbacks;

import app.chat.support.AppPreferences;
import com.lansalix.ai.chat.ui.fragment.AssistantFragment;
import com.tencent.mmkv.MMKV;

public final class AssistantCategoryObserver implements h.b_2 {
    public final AssistantFragment fragment;

    public AssistantCategoryObserver(AssistantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        h.a_2 activityResult = (h.a_2) obj;
        ut.n_2.e(activityResult, "it");
        if (activityResult.a == -1) {
            AppPreferences.INSTANCE.getClass();
            this.fragment.selectCategory(MMKV.j().g("last_selected_category_id"));
        }
    }
}
