/*
 * Advances the intro pager whose page StartLogoContent keeps in a remembered int state. It holds
 * the activity and that same state, so the bottom controls share one action.
 */
package app.start;

import com.lansalix.ai.chat.ui.start.StartLogoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LogoNextAction implements Function0 {
    public final StartLogoActivity activity;
    public final androidx.compose.runtime.MutableIntState pageState;

    public LogoNextAction(StartLogoActivity activity, androidx.compose.runtime.MutableIntState pageState) {
        this.activity = activity;
        this.pageState = pageState;
    }

    // Moves to the next intro page, or leaves the intro after the last page
    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableIntState pageState = this.pageState;
        // Page 2 is the last. From 0 or 1 the value rises by one, e.g. 1 becomes 2; at 2 the
        // provider opens the app and the page stays at 2.
        if (pageState.getIntValue() == 2) {
            StartPageBase provider = activity.provider;
            // A null provider makes the helper throw UninitializedPropertyAccessException.
            if (provider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("provider");
                throw null;
            }
            provider.openApp();
        } else {
            pageState.setIntValue(pageState.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
