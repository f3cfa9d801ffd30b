/*
 * Compose content for the history screen. It reads the billing view model and the Android locale
 * tag, and keeps a subscription state. It then wraps HistoryComposeContent in ProviderTheme, using
 * the night-mode setting read from the ComposeView's context. When the composer declines to run,
 * it only calls H().
 */
package app.history.dispatch;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.history.type.HistoryFragment;

import app.chat.support.LanguageUtils;
import app.chat.viewmodel.SubscriptionViewModel;
import app.theme.ProviderTheme;

public final class ComposeHistoryContent implements kotlin.jvm.functions.Function2 {
    public final ComposeView composeView;
    public final HistoryFragment fragment;

    public ComposeHistoryContent(ComposeView composeView, HistoryFragment fragment) {
        this.composeView = composeView;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int intValue = ((Integer) o1).intValue();
        // s() receives the low bit of the flags and a check of whether the low two bits differ
        // from 2. For example, flags 3 give (1, true) and flags 2 give (0, false).
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            AiChatApplication aiChatApplication = AiChatApplication.instance;
            SubscriptionViewModel billingViewModel = AiChatApplication.AppHolder.getInstance().getBillingViewModel();
            String androidLocaleTag = LanguageUtils.getAndroidLocaleTag();
            // A state is built from readSubscribedFlag and handed to updateRememberedValue() only when rememberedValue() returns the
            // sentinel Composer.Companion.getEmpty(). Otherwise the object that rememberedValue() returned is used as the state.
            Object objA = composer.rememberedValue();
            if (objA == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // getClass() throws NullPointerException when billingViewModel is null, so a
                // missing view model fails at this point.
                billingViewModel.getClass();
                objA = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SubscriptionViewModel.readSubscribedFlag(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objA);
            }
            androidx.compose.runtime.MutableState mutableBooleanState = (androidx.compose.runtime.MutableState) objA;
            Constants constants = Constants.INSTANCE;
            Context context = this.composeView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // HistoryComposeContent receives the same view, locale tag, subscription state, view
            // model and fragment that were gathered above.
            ProviderTheme.ThemedContent(constants.isAppNightMode(context), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1510612507, true, new HistoryComposeContent(this.composeView, androidLocaleTag, mutableBooleanState, billingViewModel, this.fragment), composer, 54), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
