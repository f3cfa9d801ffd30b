/*
 * One listener class serves two screens, chosen by the type given at construction. Type 0 expects
 * an ExploreAdapter and reports a create click to its listener; any other type expects a
 * RecentMoreBottomDialog and turns its menu into a rename dialog. The target is cast only on
 * click, so a wrong pairing throws ClassCastException at that point.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import app.history.dispatch.MoreMenuArgs;
import app.history.dispatch.RenameRequest;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.ui.dialog.bottom.RecentMoreBottomDialog;
import com.lansalix.ai.chat.ui.dialog.remind.RecentRenameDialog;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    public SwitchClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: create action of the explore list, otherwise: rename from the recent chat menu
        switch (this.type) {
            case 0:
                ExploreAdapter.OnExploreActionListener listener = ((ExploreAdapter) this.target).listener;
                if (listener != null) {
                    listener.onCreateClick();
                }
                break;
            default:
                RecentMoreBottomDialog recentMoreBottomDialog = (RecentMoreBottomDialog) this.target;
                MoreMenuArgs moreMenuArgs = recentMoreBottomDialog.listener;
                if (moreMenuArgs != null) {
                    // The menu dialog is dismissed first, even when the rename dialog below is not
                    // shown.
                    moreMenuArgs.dialog.dismissAllowingStateLoss();
                    HistoryTypeChatFragment chatFragment = moreMenuArgs.chatFragment;
                    ChatMessageEntity chatMessageEntity = moreMenuArgs.entity;
                    // Showing a dialog after the state is saved would throw, so the rename dialog
                    // is only built while the fragment can still commit transactions.
                    if (!chatFragment.isStateSaved()) {
                        String str = chatMessageEntity.getMessageTitle();
                        Intrinsics.checkNotNullParameter(str, "title");
                        RecentRenameDialog recentRenameDialog = new RecentRenameDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("key_hint_title", str);
                        recentRenameDialog.setArguments(bundle);
                        // The rename dialog receives a RenameRequest holding the fragment, the
                        // entity and the dialog itself.
                        recentRenameDialog.renameHelper = new RenameRequest(chatFragment, chatMessageEntity, recentRenameDialog);
                        recentRenameDialog.show(chatFragment.getChildFragmentManager(), (String) null);
                    }
                }
                break;
        }
    }
}
