/*
 * Dispatches a click by kind. Kind 0 invokes the ImageContent held in target. Any other kind runs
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
            case 0:
                ImageContent holder = (ImageContent) obj;
                holder.invoke();
                return;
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
