/*
 * Click listener with two kinds. Kind 0 passes the fixed user-agreement URL to a stored Function1,
 * which decides how to open it. Any other kind dismisses a stored VoiceStyleBottomDialog.
 */
package app.billing.listeners2;

import android.view.View;


import com.lansalix.ai.chat.ui.dialog.bottom.VoiceStyleBottomDialog;

import kotlin.jvm.functions.Function1;

public final class AgreementOrDismissClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object so that either a Function1 or a dialog fits. A target of the wrong type for
     * its kind fails with ClassCastException on click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object obj = target;
        switch (this.kind) {
            case 0:
                Function1 callback = (Function1) obj;
                callback.invoke("https://legal.app-service.example/useragreement.html");
                return;

            default:
                ((VoiceStyleBottomDialog) obj).dismiss();
                return;
        }
    }

    public AgreementOrDismissClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
