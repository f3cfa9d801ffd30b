/*
 * Compose content lambda that draws a label in the captured text style, with only its colour
 * replaced by the textColor of the current AppColors theme.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.AidResultChatTask;
import runtime.Composer;
import text.TextStyle;
import app.theme.AppColors;
import app.theme.ProviderTheme;

public final class LabelTextComposable implements Function2 {
    public final String $text;
    public final TextStyle $textStyle;

    public LabelTextComposable(String $text, TextStyle $textStyle) {
        this.$text = $text;
        this.$textStyle = $textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // Drawing may be skipped only when the low flag bits report no change and nothing forces
        // it. For example, $changed 2 gives (0, false) and can skip, while 3 gives (1, true) and
        // always draws.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            long textColor = ((AppColors) $composer.consume(ProviderTheme.LocalAppColors)).textColor;
            TextStyle fillStyle = TextStyle.copy(this.$textStyle, textColor, 0L, null, null, 0L, 0L, null, null, 16777214);
            AidResultChatTask.Text(this.$text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fillStyle, $composer, 0, 0, 65534);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
