/*
 * Draws one text element whose style is textStyle with its colour replaced by the textColor read
 * from ProviderTheme.LocalAppColors. The colour is read on every call of n.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import androidx.compose.material3.TextKt;

public final class SubtitleTextContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.text.TextStyle textStyle;

    public SubtitleTextContent(androidx.compose.ui.text.TextStyle textStyle) {
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changedFlags = (Integer) changedObject;
        // When changedFlags & 3 is 2, s gets false as its second argument. If s then returns
        // false, H is called and nothing is drawn.
        if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        long textColor = ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).textColor;
        app.ui.compose.JvmCompose.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.ui.compose.JvmCompose.copy(this.textStyle, textColor, 0L, null, null, 16777214), composer, 0, 0, 65534);
        return kotlin.Unit.INSTANCE;
    }
}
