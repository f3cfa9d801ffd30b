/*
 * Close button of the rate-us dialog. It dismisses with dismissAllowingStateLoss, which does not
 * throw if the host's state has already been saved.
 */
package app.ui.listener;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.bottom.RateUsBottomDialog;

public final class RateUsDismissClickListener implements View.OnClickListener {
    public final RateUsBottomDialog dialog;

    public RateUsDismissClickListener(RateUsBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismissAllowingStateLoss();
    }
}
