/*
 * Compose content lambda for a ComposeView in the history screen. Each time it runs, it reads the
 * status bar height from the view's context and the background colour from LocalAppColors, and
 * wraps them with appLan and isSubscribeState in a ComposeProvider. It then renders
 * HistoryErrorContent inside ComposeProviderHost.ProviderContent, passing the subscription view
 * model and the fragment through to that inner content.
 */
package app.history.dispatch;

import androidx.compose.ui.platform.ComposeView;

import app.chat.viewmodel.SubscriptionViewModel;
import app.theme.AppColors;
import app.theme.AppThemeLocals;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;


import com.lansalix.ai.chat.ui.history.type.HistoryFragment;

import kotlin.Unit;

import display.DisplayUtils;

import kotlin.jvm.functions.Function2;

public final class HistoryComposeContent implements Function2 {
    public final ComposeView composeView;
    public final String appLan;
    public final androidx.compose.runtime.MutableState isSubscribeState;
    public final SubscriptionViewModel subscriptionViewModel;
    public final HistoryFragment fragment;

    public HistoryComposeContent(ComposeView composeView, String appLan, androidx.compose.runtime.MutableState isSubscribeState, SubscriptionViewModel subscriptionViewModel, HistoryFragment fragment) {
        this.composeView = composeView;
        this.appLan = appLan;
        this.isSubscribeState = isSubscribeState;
        this.subscriptionViewModel = subscriptionViewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // enabled is false only when the two low bits of the flags equal 2. When composer.shouldExecute
        // returns false, the body is skipped and composer.skipToGroupEnd is called instead.
        boolean enabled = (intValue & 3) != 2;
        if (composer.shouldExecute(enabled, intValue & 1)) {
            // The status bar height is measured again on each run of this lambda, from the
            // ComposeView's own context.
            int statusBarHeight = DisplayUtils.getStatusBarHeight(composeView.getContext());
            long backgroundColor = composer.consume(AppThemeLocals.LocalAppColors).background;
            String appLan = this.appLan;
            ComposeProvider provider = ComposeProvider.fromPackedColor(statusBarHeight, appLan, isSubscribeState, "", backgroundColor);
            SubscriptionViewModel subscriptionViewModel = this.subscriptionViewModel;
            HistoryFragment historyFragment = fragment;
            ComposeProviderHost.ProviderContent(provider, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-609409437, true, new HistoryErrorContent(subscriptionViewModel, historyFragment), composer, 54), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
