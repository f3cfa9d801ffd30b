/*
 * Composable body nested inside BaseComposeContent. It passes BoxKt.Box a modifier built from the
 * given state and FocusTargetNode.FocusTargetElement. It then renders ComposeHistoryContent inside
 * ProviderTheme.ThemedContent, using the night-mode flag for the activity's selfActivity.
 */
package app.ui.callbacks2;

import androidx.compose.ui.focus.FocusTargetNode;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;

import app.theme.ProviderTheme;

public final class ComposeFocusContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.focus.FocusRequester state;
    public final BaseComposeActivity baseComposeActivity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.focus.FocusRequester state = this.state;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int i = (Integer) obj2;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.ui.focus.FocusModifierKt.focusTarget(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.ui.Modifier.Companion, state)
                    ), composer, 0);
            // The night-mode flag is read from Constants each time this branch runs, so the theme
            // matches the flag at that moment.
            ProviderTheme.ThemedContent(Constants.INSTANCE.isAppNightMode(baseComposeActivity.selfActivity), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1260726316, true, new ComposeHistoryContent(baseComposeActivity), composer, 54), composer, 48);
        } else {
            // When composer.shouldExecute returns false, neither the modifier call nor the themed content runs
            // in this pass.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ComposeFocusContent(androidx.compose.ui.focus.FocusRequester state, BaseComposeActivity baseComposeActivity) {
        this.state = state;
        this.baseComposeActivity = baseComposeActivity;
    }
}
