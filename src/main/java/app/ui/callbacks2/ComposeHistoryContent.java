/*
 * Composable body between ComposeFocusContent and ComposeActionContent. It collects the activity's
 * system bar style, language tag, night mode state, title and status bar color into a
 * ComposeProvider. It passes that provider, with ComposeActionContent as content, to
 * ComposeProviderHost.ProviderContent.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;

import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;

public final class ComposeHistoryContent implements tt.p_2 {
    public final BaseComposeActivity baseComposeActivity;

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int i = (Integer) obj2;
        int flags = BaseComposeActivity.FLAG_NONE;
        if (composer.s(i & 1, (i & 3) != 2)) {
            // A new ComposeProvider is built on every run of this branch, so each value comes from
            // the activity's getters at that moment.
            ComposeProvider provider = new ComposeProvider(baseComposeActivity.systemBarStyle, baseComposeActivity.getLanguageTag(), baseComposeActivity.nightModeState, baseComposeActivity.getTitle(baseComposeActivity.selfActivity), baseComposeActivity.getStatusBarColor());
            ComposeProviderHost.ProviderContent(provider, k2.g_2.c(427347410, new ComposeActionContent(baseComposeActivity), composer), composer, 48);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }

    public ComposeHistoryContent(BaseComposeActivity baseComposeActivity) {
        this.baseComposeActivity = baseComposeActivity;
    }
}
