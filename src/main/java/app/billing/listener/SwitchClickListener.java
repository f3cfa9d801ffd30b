/*
 * Shared click handler whose action is chosen by kind. With kind 0, target is cast to a
 * BillingAlignAid2Activity and the user agreement page is opened. The other kinds stand in
 * SwitchClickListenerOtherVersionKinds.java, out of the build.
 */
package app.billing.listener;

import android.view.View;

import app.chat.support.ExtensionsKt;

import com.lansalix.ai.chat.ui.billing.aid.BillingAlignAid2Activity;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final BillingAlignAid2Activity activity = (BillingAlignAid2Activity)this.target;
                final int DEFAULT_INDEX = BillingAlignAid2Activity.DEFAULT_INDEX;
                ExtensionsKt.openUrl(activity, "https://legal.example/useragreement.html");
                return;
            }
            // The other kinds (a photo dialog's camera check of another version, with a
            // picker.ImagePickCallback that no file holds) stand in
            // SwitchClickListenerOtherVersionKinds.java, out of the build; no file builds them.
        }
    }
}
