/*
 * When c() is invoked, opens the privacy policy page through ExtensionsKt.openUrl with the account
 * activity as context, then returns kotlin.Unit.INSTANCE.
 */
package app.ui.callbacks2;

import app.chat.support.ExtensionsKt;
import com.lansalix.ai.chat.ui.activity.AccountActivity;

public final class PrivacyPolicyOpener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final AccountActivity activity;

    public PrivacyPolicyOpener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public kotlin.Unit invoke() {
        ExtensionsKt.openUrl(activity, "https://vendor.example/privacy.html");
        return kotlin.Unit.INSTANCE;
    }
}
