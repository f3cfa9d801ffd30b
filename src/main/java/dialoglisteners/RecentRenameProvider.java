/*
 * Provider for the recent-rename dialog that returns a fresh KeyboardHelper built from the
 * dialog's context on every invoke; requireContext throws if the dialog is detached.
 */
package dialoglisteners;

import com.lansalix.ai.chat.ui.dialog.remind.RecentRenameDialog;

import kotlin.jvm.functions.Function0;

import app.chat.support.KeyboardHelper;

public final class RecentRenameProvider implements Function0 {
    public final RecentRenameDialog dialog;

    public RecentRenameProvider(RecentRenameDialog recentRenameDialog) {
        this.dialog = recentRenameDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new KeyboardHelper(this.dialog.requireContext());
    }
}
