/*
 * Dispatches a click by kind (kind 0 stands in RetryClickActionOtherVersionKinds.java). Any other kind runs
 * the retry handler of a ReportPayPackRetryDialog and then dismisses that dialog.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.ReportPayPackRetryDialog;

import app.avg.compose.AvgOnClickAction;
import app.billing2.MainThreadHolder;

public final class RetryClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RetryClickAction(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            // Kind 0 (invokes an ImageContent callback class of another version; no file holds
            // it, and no file builds this action with kind 0) stands in
            // RetryClickActionOtherVersionKinds.java, out of the build.
            default:
                ReportPayPackRetryDialog this$0 = (ReportPayPackRetryDialog) obj;
                MainThreadHolder mainThreadHolder = this$0.retryHelper;
                // Without a retry helper the click still dismisses the dialog. The handler is cast
                // to AvgOnClickAction, so a handler of any other type throws.
                if (mainThreadHolder != null) {
                    ((AvgOnClickAction) mainThreadHolder.handler).invoke();
                }
                // The dismiss that allows state loss is used, so the dialog closes even after the
                // host has saved its state.
                this$0.dismissAllowingStateLoss();
                return;
        }
    }
}
