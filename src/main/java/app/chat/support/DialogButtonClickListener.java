/*
 * Handles a dialog button click chosen by kind. Kind 0 logs ac_auth_mic_not_sel with type cancel
 * and dismisses a b_2 dialog. Any other kind runs the optional onDismissCallback of a
 * LinkParsingLimitedDialog and then dismisses that dialog.
 */
package app.chat.support;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.LinkParsingLimitedDialog;

import kotlin.Unit;

public final class DialogButtonClickListener implements View.OnClickListener {

    // Selects which click action runs.
    public final int kind;
    // The object the click action works on.
    public final Object target;

    public DialogButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                androidx.appcompat.app.AlertDialog receiver = (androidx.appcompat.app.AlertDialog) target;
                EventLogger.logSingleParamEvent("ac_auth_mic_not_sel", "type", "cancel");
                receiver.dismiss();
                return;
            default:
                LinkParsingLimitedDialog limitedDialog = (LinkParsingLimitedDialog) target;
                kotlin.jvm.functions.Function0<Unit> function0 = limitedDialog.getOnDismissCallback();
                // The callback may be null and is then skipped. When set, it runs before the
                // dialog is dismissed.
                if (function0 != null) {
                    function0.invoke();
                }
                limitedDialog.dismiss();
                return;
        }
    }
}
