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

public final class ComposeHistoryContent implements tt.p_2 {
    public final ComposeView composeView;
    public final HistoryFragment fragment;

    public ComposeHistoryContent(ComposeView composeView, HistoryFragment fragment) {
        this.composeView = composeView;
        this.fragment = fragment;
    }

    @Override
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        int intValue = ((Integer) o1).intValue();
        // s() receives the low bit of the flags and a check of whether the low two bits differ
        // from 2. For example, flags 3 give (1, true) and flags 2 give (0, false).
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            AiChatApplication aiChatApplication = AiChatApplication.instance;
            SubscriptionViewModel billingViewModel = AiChatApplication.AppHolder.getInstance().getBillingViewModel();
            String androidLocaleTag = LanguageUtils.getAndroidLocaleTag();
            // A state is built from readSubscribedFlag and handed to t() only when A() returns the
            // sentinel c2.j_2.a_2.a. Otherwise the object that A() returned is used as the state.
            Object objA = composer.A();
            if (objA == c2.j_2.a_2.a) {
                // getClass() throws NullPointerException when billingViewModel is null, so a
                // missing view model fails at this point.
                billingViewModel.getClass();
                objA = a3.b_2.g(SubscriptionViewModel.readSubscribedFlag());
                composer.t(objA);
            }
            c2.v1_2 mutableBooleanState = (c2.v1_2) objA;
            Constants constants = Constants.INSTANCE;
            Context context = this.composeView.getContext();
            ut.n_2.d(context, "getContext(...)");
            // HistoryComposeContent receives the same view, locale tag, subscription state, view
            // model and fragment that were gathered above.
            ProviderTheme.ThemedContent(constants.isAppNightMode(context), k2.g_2.c(-1510612507, new HistoryComposeContent(this.composeView, androidLocaleTag, mutableBooleanState, billingViewModel, this.fragment), composer), composer, 48);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
