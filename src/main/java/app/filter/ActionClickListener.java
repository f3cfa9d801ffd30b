/*
 * One click handler class for several unrelated screens. The constructor stores a target object
 * and an actionId, and onClick casts target to the type that actionId expects. Id 0 finishes
 * the filter activity; any other id runs the delete-history confirmation (ids 1 and 2 of other
 * versions stand in ActionClickListenerOtherVersionKinds.java). Each id must be paired with the
 * right target type, or the cast throws ClassCastException.
 */
package app.filter;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity;
import com.lansalix.ai.chat.ui.dialog.remind.PromptDeleteSearchHistoryDialog;
import com.tencent.mmkv.MMKV;

import app.adapter.PromptSearchHistoryAdapter;
import app.ui.callbacks2.PromptDeleteHolder;

// Click listener shared by several screens; actionId selects the action to run.
public final class ActionClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0: {
                ((AiFilterActivity)target).finish();
                break;
            }
            // Ids 1 and 2, other versions' chat input and chat screen buttons, stand in
            // ActionClickListenerOtherVersionKinds.java, out of the build.
            // Clears the stored prompt search history
            default: {
                // When the dialog has no history helper, the tap does nothing more.
                PromptDeleteHolder holder = ((PromptDeleteSearchHistoryDialog)target).historyHelper;
                if (holder != null) {
                    // The dialog is dismissed immediately, before the store and the list are
                    // touched.
                    holder.dialog.dismissNow();
                    PromptSearchActivity promptSearchActivity = holder.activity;
                    promptSearchActivity.getViewModel().searchHistoryManager.getClass();
                    MMKV.j().r("json_prompt_search_history");
                    // The MMKV call above runs whether or not the adapter exists. Only with an
                    // adapter are its items emptied, the list refreshed and the history views
                    // hidden.
                    PromptSearchHistoryAdapter promptSearchHistoryAdapter = promptSearchActivity.promptAdapter;
                    if (promptSearchHistoryAdapter != null) {
                        promptSearchHistoryAdapter.items.clear();
                        promptSearchHistoryAdapter.notifyDataSetChanged();
                        promptSearchActivity.hideHistoryViews();
                    }
                    break;
                }
                break;
            }
        }
    }
}
