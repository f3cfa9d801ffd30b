/*
 * When c() is invoked, opens the user agreement page through ExtensionsKt.openUrl with the account
 * activity as context, then returns kotlin.Unit.INSTANCE.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.AccountActivity;
import app.chat.support.ExtensionsKt;

public final class UserAgreementOpener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final AccountActivity activity;

    public UserAgreementOpener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public kotlin.Unit invoke() {
        ExtensionsKt.openUrl(activity, "https://vendor.example/useragreement.html");
        return kotlin.Unit.INSTANCE;
    }
}
