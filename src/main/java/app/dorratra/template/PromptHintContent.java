/*
 * Draws the template prompt hint string in a style that w3.g0_2.a builds from the captured w3.g0_2
 * style and the theme's hintColor.
 */
package app.dorratra.template;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import z1.b6_2;

public final class PromptHintContent implements kotlin.jvm.functions.Function2 {

    public final w3.g0_2 style;

    public PromptHintContent(w3.g0_2 style) {
        this.style = style;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int i = (Integer) p1;

        int initFlag = LogoTemplateSettingActivity.initFlag;
        // Nothing is drawn when composer.s rejects the flags, for example with i = 2; composer.H
        // runs instead.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The hint text is looked up from R.string.template_prompt_hint through a1.c_2.d on
            // every pass.
            String hint = a1.c_2.d(R.string.template_prompt_hint, composer);
            long hintColor = ((AppColors) composer.consume(ProviderTheme.reference)).hintColor;
            w3.g0_2 s = this.style;

            b6_2.b(hint, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    w3.g0_2.a(s, hintColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
        }
        return kotlin.Unit.INSTANCE;
    }
}
