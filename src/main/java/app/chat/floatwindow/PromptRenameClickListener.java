/*
 * Click listener with three modes chosen by type. Type 0 empties a ChatDefaultInputLayout's edit
 * text, and type 1 sends a back press to a PromptCreateActivity. Any other value confirms a rename
 * in a RecentRenameDialog. That path trims the typed title, logs an event, and launches
 * RenameMessageCoroutine with the entity id on a background dispatcher in the history view model's
 * scope. It then dismisses the dialog.
 */
package app.chat.floatwindow;

import android.text.Editable;
import android.view.View;

import app.history.dispatch.RenameRequest;
import app.chat.support.AnalyticsUtils;
import app.ui.binding.RecentRenameBinding;

import com.lansalix.ai.chat.ui.activity.PromptCreateActivity;
import com.lansalix.ai.chat.ui.dialog.remind.RecentRenameDialog;
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout;

import app.chat.viewmodel.RecentViewModel;
import app.chat.viewmodel.RenameMessageCoroutine;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class PromptRenameClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PromptRenameClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ChatDefaultInputLayout) obj).binding.editText.setText("");
                return;
            case 1:
                PromptCreateActivity promptCreateActivity = (PromptCreateActivity) obj;
                promptCreateActivity.onBackPressed();
                return;
            default:
                RecentRenameDialog recentRenameDialog = (RecentRenameDialog) obj;
                CharSequence text = recentRenameDialog.getBinding().etContent.getText();
                // An empty or blank field is rejected here, and the dialog stays open; trimming
                // happens after this check.
                if (text != null && !StringsKt.isBlank(text)) {
                    RenameRequest renameRequest = recentRenameDialog.renameHelper;
                    // Without a renameHelper, the click does nothing and the dialog stays open.
                    if (renameRequest != null) {
                        Editable text2 = recentRenameDialog.getBinding().etContent.getText();
                        Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                        String obj2 = StringsKt.trim(text2).toString();
                        Intrinsics.checkNotNullParameter(obj2, "title");
                        AnalyticsUtils.logEventWithCommonParams(null, "ac_recents_history_renamed");
                        RecentViewModel recentHistoryViewModel = renameRequest.getFragment().getPageViewModel();
                        // The id and the trimmed title are captured before launch, so later edits
                        // in the field do not change what the coroutine saves.
                        long j = renameRequest.getEntity().getRowId();
                        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(recentHistoryViewModel);
                        CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RenameMessageCoroutine(j, obj2, recentHistoryViewModel, null));
                        // The dialog is dismissed right after the launch, without waiting for the
                        // rename to finish.
                        renameRequest.dialog.dismissAllowingStateLoss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
