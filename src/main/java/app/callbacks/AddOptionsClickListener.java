/*
 * Handles a click by kind: kind 0 opens the ChatFragment's image picker and then logs the
 * ac_chatai_add_options event with title set to photos; any other kind calls invoke() on a
 * ValueSupplier.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.chat.floatwindow.ValueSupplier;
import app.chat.support.AnalyticsUtils;

public final class AddOptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AddOptionsClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((ChatFragment) obj).pickImage();
                // Logged after pickImage() returns, so a pickImage() call that throws records no
                // event.
                AnalyticsUtils.logSingleParamEvent("ac_chatai_add_options", "title", "photos");
                return;
            default:
                ((ValueSupplier) obj).invoke();
                return;
        }
    }
}
