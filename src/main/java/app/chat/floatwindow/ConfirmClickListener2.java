/*
 * Click listener with two modes. Selector 0 runs a DiscoverClickAction. Any other value dismisses
 * the target ImageGeneratedDialog, allowing state loss so the dismiss still works after the
 * activity has saved its state.
 */
package app.chat.floatwindow;

import android.view.View;

import app.callbacks.DiscoverClickAction;

import com.lansalix.ai.chat.ui.dialog.remind.ImageGeneratedDialog;

public final class ConfirmClickListener2
implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ConfirmClickListener2(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            ((ImageGeneratedDialog)this.target).dismissAllowingStateLoss();
            return;
        }
        ConfirmClickListener2.runAction((DiscoverClickAction)this.target, view);
    }

    private static void runAction(DiscoverClickAction discoverClickAction, View view) {
        discoverClickAction.invoke();
    }
}
