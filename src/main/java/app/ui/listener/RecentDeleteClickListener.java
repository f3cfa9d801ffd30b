/*
 * Handles Delete in the recents more-menu. Using the MoreMenuArgs attached to the dialog, it first
 * dismisses the menu dialog. Then, if the history fragment can commit a transaction, it either
 * shows a busy toast or logs a delete event and opens DeleteHistoryEnsureDialog, whose confirm
 * listener receives the fragment, the message entity and the ensure dialog.
 */
package app.ui.listener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.ui.dialog.bottom.RecentMoreBottomDialog;
import com.lansalix.ai.chat.ui.dialog.remind.DeleteHistoryEnsureDialog;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment;

import app.chat.support.AnalyticsUtils;
import app.chat.support.ToastUtils;
import app.history.dispatch.DeleteHistoryConfirmListener;
import app.history.dispatch.MoreMenuArgs;

public final class RecentDeleteClickListener implements View.OnClickListener {
    public final RecentMoreBottomDialog dialog;

    public RecentDeleteClickListener(RecentMoreBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MoreMenuArgs listener = this.dialog.listener;
        // Without a listener the click does nothing, and this dialog stays open.
        if (listener != null) {
            RecentMoreBottomDialog sourceDialog = listener.dialog;
            ChatMessageEntity message = listener.entity;
            HistoryTypeChatFragment chatFragment = listener.chatFragment;

            // The dialog stored in the args is dismissed before the fragment check, so the menu
            // closes even when no confirmation follows.
            sourceDialog.dismissAllowingStateLoss();
            HistoryTypeChatFragment targetFragment = chatFragment;
            if (targetFragment.canCommitTransaction()) {
                // If isEntityStarred returns false, the flow stops here with the design_chat_busy
                // toast; the delete dialog is reached only when it returns true.
                if (!targetFragment.isEntityStarred(message)) {
                    kotlin.Lazy mainHandler = ToastUtils.mainHandler;
                    Context context = targetFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    ToastUtils.showToastResource(context, R.string.design_chat_busy, 0);
                    return;
                }
                AnalyticsUtils.logEventWithCommonParams((Bundle) null, "ac_recents_history_delete");
                DeleteHistoryEnsureDialog ensureDialog = new DeleteHistoryEnsureDialog();
                // The confirm listener is assigned before show, so it is already set when the
                // dialog appears.
                ensureDialog.setConfirmListener(new DeleteHistoryConfirmListener(targetFragment, message, ensureDialog));
                ensureDialog.show(targetFragment.getChildFragmentManager(), (String) null);
            }
        }
    }
}
