/*
 * Confirm button of the link-parsing-limited dialog: it runs the dialog's dismiss callback, when
 * one is set, before dismissing the dialog itself.
 */
package dialoglisteners;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.LinkParsingLimitedDialog;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LinkParsingLimitedConfirmListener implements View.OnClickListener {
    public final LinkParsingLimitedDialog dialog;

    public LinkParsingLimitedConfirmListener(LinkParsingLimitedDialog linkParsingLimitedDialog) {
        this.dialog = linkParsingLimitedDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LinkParsingLimitedDialog dialog = this.dialog;
        Function0<Unit> function0 = dialog.getOnDismissCallback();
        if (function0 != null) {
            function0.invoke();
        }
        // The callback runs first, while the dialog is still attached; dismiss follows whether or
        // not a callback existed.
        dialog.dismiss();
    }
}
