/*
 * One click handler class for several unrelated screens. The constructor stores a target object
 * and an actionId, and onClick casts target to the type that actionId expects. Ids 0 to 2 finish
 * the filter activity, forward the click to the chat input layout, or forward it to the chat
 * fragment. Any other id runs the delete-history confirmation. Each id must be paired with the
 * right target type, or the cast throws ClassCastException.
 */
package app.filter;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.PromptChatActivity;
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity;
import com.lansalix.ai.chat.ui.dialog.remind.PromptDeleteSearchHistoryDialog;
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout;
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
            case 1: {
                ((ChatDefaultInputLayout)target).onButtonClick();
                break;
            }
            case 2: {
                ((PromptChatActivity)target).getChatFragment().handleClick();
                break;
            }
            // Clears the stored prompt search history
            default: {
                // When the dialog has no history helper, the tap does nothing more.
                PromptDeleteHolder holder = ((PromptDeleteSearchHistoryDialog)target).historyHelper;
                if (holder != null) {
                    // The dialog is dismissed immediately, before the store and the list are
                    // touched.
                    holder.dialog.dismissNow();
                    PromptSearchActivity promptSearchActivity = holder.activity;
                    promptSearchActivity.getViewModel().historyStore.getClass();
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
