/*
 * Draws the template prompt hint string in a style that app.ui.compose.JvmCompose.copy builds from the captured androidx.compose.ui.text.TextStyle
 * style and the theme's hintColor.
 */
package app.dorratra.template;

import com.lansalix.ai.chat.assistant.robot.R;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import androidx.compose.material3.TextKt;

public final class PromptHintContent implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.text.TextStyle style;

    public PromptHintContent(androidx.compose.ui.text.TextStyle style) {
        this.style = style;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int i = (Integer) p1;

        // Nothing is drawn when composer.shouldExecute rejects the flags, for example with i = 2; composer.skipToGroupEnd
        // runs instead.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The hint text is looked up from R.string.template_prompt_hint through androidx.compose.ui.res.StringResources_androidKt.stringResource on
            // every pass.
            String hint = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.template_prompt_hint, composer, 0);
            long hintColor = composer.consume(ProviderTheme.reference).hintColor;
            androidx.compose.ui.text.TextStyle s = this.style;

            app.ui.compose.JvmCompose.Text(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    app.ui.compose.JvmCompose.copy(s, hintColor, 0L, null, null, 16777214), composer, 0, 0, 65534);
        }
        return kotlin.Unit.INSTANCE;
    }
}
