/*
 * Two-case callback with the same shape as SplashLogoAction. With stateFlags 0, the held
 * SplashActivity opens the user agreement page. Any other value casts the held object to MutableState
 * and sets it to true.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.SplashActivity;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import db.AdSession;
import app.chat.support.ExtensionsKt;

public final class SplashAgreementAction implements kotlin.jvm.functions.Function0 {
    public final int stateFlags;
    public final Object dialogState;

    @Override
    public final Object invoke() {
        switch (stateFlags) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) dialogState;
                AdSession handle = SplashActivity.sdkHandle;
                ExtensionsKt.openUrl(splashActivity, "https://app.example/useragreement.html");
                return kotlin.Unit.INSTANCE;
            default:
                // This default case matches SplashLogoAction's, so either class can set the same
                // MutableState state.
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) dialogState;
                DorraTraMultiTabActivity.ActivityLauncher launcher = DorraTraMultiTabActivity.Companion;
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }

    public SplashAgreementAction(Object obj, int i) {
        this.stateFlags = i;
        this.dialogState = obj;
    }
}
