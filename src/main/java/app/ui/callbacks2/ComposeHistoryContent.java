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

public final class ComposeHistoryContent implements kotlin.jvm.functions.Function2 {
    public final BaseComposeActivity baseComposeActivity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int i = (Integer) obj2;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // A new ComposeProvider is built on every run of this branch, so each value comes from
            // the activity's getters at that moment.
            ComposeProvider provider = ComposeProvider.fromPackedColor(baseComposeActivity.getSystemBarStyle(), baseComposeActivity.getLanguageTag(), baseComposeActivity.getNightModeState(), baseComposeActivity.getTitle(baseComposeActivity.selfActivity), baseComposeActivity.getStatusBarColorPacked());
            ComposeProviderHost.ProviderContent(provider, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(427347410, true, new ComposeActionContent(baseComposeActivity), composer, 54), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ComposeHistoryContent(BaseComposeActivity baseComposeActivity) {
        this.baseComposeActivity = baseComposeActivity;
    }
}
