/*
 * Draws the placeholder inside the modify field, picking one of two string resources from the
 * activity's fixText and styling it like the typed text, but in the theme's hint colour.
 */
package app.dorratra;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.result.DorraTraModifyActivity;


import kotlin.Unit;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.theme.ProviderTheme;
import app.theme.AppColors;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class BrandHintContent implements Function2 {
    public final DorraTraModifyActivity activity;
    public final TextStyle textStyle;

    public BrandHintContent(DorraTraModifyActivity activity, TextStyle textStyle) {
        this.activity = activity;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        int i = DorraTraModifyActivity.DEFAULT_VALUE;
        // Skips drawing when the flags show no change and skipping is allowed.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // fixText equal to "fix_text" selects the brand name hint; any other value, including
            // null, selects the modify hint, since areEqual accepts null.
            int i2 = Intrinsics.areEqual(this.activity.fixText, "fix_text") ? R.string.brand_name_hint : R.string.logo_maker_ai_modify_hint;
            String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(i2, composer, 0);
            Modifier padding = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 6, 0.0F);
            long j = ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).textHint;
            // Only the colour is replaced in the copied style, so the hint keeps the field's 14 sp
            // regular font.
            app.ui.compose.JvmCompose.Text(stringResource, padding, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, app.ui.compose.JvmCompose.copy(this.textStyle, j, 0L, null, null, 16777214), composer, 48, 3120, 55292);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
