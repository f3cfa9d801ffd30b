/*
 * Composable body nested inside BaseComposeContent. It passes j1.j_2.a a modifier built from the
 * given state and FocusTargetNode.FocusTargetElement. It then renders ComposeHistoryContent inside
 * ProviderTheme.ThemedContent, using the night-mode flag for the activity's selfActivity.
 */
package app.ui.callbacks2;

import androidx.compose.ui.focus.FocusTargetNode;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;

import app.theme.ProviderTheme;

public final class ComposeFocusContent implements tt.p_2 {
    public final t2.b0_2 state;
    public final BaseComposeActivity baseComposeActivity;

    @Override
    public final Object n(Object obj, Object obj2) {
        t2.b0_2 state = this.state;
        c2.j_2 composer = (c2.j_2) obj;
        int i = (Integer) obj2;
        int flags = BaseComposeActivity.FLAG_NONE;
        if (composer.s(i & 1, (i & 3) != 2)) {
            j1.j_2.a(androidx.compose.ui.focus.c_2.a(androidx.compose.ui.d_2.a_2.a, state)
                    .F(FocusTargetNode.FocusTargetElement.a), composer, 0);
            // The night-mode flag is read from Constants each time this branch runs, so the theme
            // matches the flag at that moment.
            ProviderTheme.ThemedContent(Constants.INSTANCE.isAppNightMode(baseComposeActivity.selfActivity), k2.g_2.c(-1260726316, new ComposeHistoryContent(baseComposeActivity), composer), composer, 48);
        } else {
            // When composer.s returns false, neither the modifier call nor the themed content runs
            // in this pass.
            composer.H();
        }
        return et.i0_2.a;
    }

    public ComposeFocusContent(t2.b0_2 state, BaseComposeActivity baseComposeActivity) {
        this.state = state;
        this.baseComposeActivity = baseComposeActivity;
    }
}
