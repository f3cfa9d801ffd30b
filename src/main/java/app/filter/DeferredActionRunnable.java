/*
 * Runs one deferred UI step chosen by actionId. Id 0 posts a DeferredViewAction with id 1 to the
 * filter list of an AiFilterActivity. Any other id focuses the rename field of a
 * RecentRenameDialog and shows the keyboard for it. target must have the type that its id expects.
 */
package app.filter;

import app.ui.binding.RecentRenameBinding;

import app.callbacks.DeferredViewAction;

import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity;
import com.lansalix.ai.chat.ui.dialog.remind.RecentRenameDialog;

import binding.AiFilterBinding;

import app.chat.support.KeyboardHelper;

// Runnable shared by several screens; actionId selects the action to run.
public final class DeferredActionRunnable implements Runnable {

    public final int actionId;
    public final Object target;

    public DeferredActionRunnable(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void run() {
        switch (actionId) {
            case 0: {
                BaseActivity aiFilterActivity = (AiFilterActivity)target;
                ((AiFilterBinding)aiFilterActivity.getBinding()).filterList.post(new DeferredViewAction(aiFilterActivity, 1));
                break;
            }
            // Focuses the rename field and opens the keyboard for it
            default: {
                RecentRenameDialog recentRenameDialog = (RecentRenameDialog)target;
                recentRenameDialog.getBinding().etContent.requestFocus();
                ((KeyboardHelper)recentRenameDialog.getLazyRenameInput()).showKeyboard(recentRenameDialog.getBinding().etContent);
                break;
            }
        }
    }
}
