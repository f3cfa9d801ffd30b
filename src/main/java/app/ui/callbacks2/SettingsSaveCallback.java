/*
 * One-argument callback that passes a Boolean to the application's billing SubscriptionViewModel
 * through updateSubscription, always with true as the second argument.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.activity.SplashActivity;

import db.AdSession;
import app.chat.viewmodel.SubscriptionViewModel;

public final class SettingsSaveCallback implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a Boolean.
        Boolean bool = (Boolean) obj;
        AdSession handle = SplashActivity.sdkHandle;
        AiChatApplication application = AiChatApplication.instance;
        SubscriptionViewModel viewModel = AiChatApplication.Companion.getInstance().getBillingViewModel();
        kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
        viewModel.updateSubscription(bool, true);
        return kotlin.Unit.INSTANCE;
    }
}
