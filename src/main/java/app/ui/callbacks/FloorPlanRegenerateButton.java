/*
 * Draws the inner content of a primary button in a TitleBarScope: a 24-unit regenerate icon in the
 * theme's primary color, then a 4-unit-wide spacer drawn by ResultBottomBar. The enabled flag only
 * changes the icon's alpha, 1.0 when true and 0.4 when false; it does not block clicks.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.lansalix.ai.chat.assistant.robot.R;

import graphics.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.TitleBarScope;
import material.IconKt;
import painter.Painter;
import resources.RememberPainter;
import runtime.Composer;
import app.theme.AppColors;
import app.theme.ProviderTheme;
import widgets.ResultBottomBar;

public final class FloorPlanRegenerateButton implements Function3 {
    public final boolean enabled;

    public FloorPlanRegenerateButton(boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TitleBarScope titleBarScope = (TitleBarScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(titleBarScope, "$this$PrimaryButton");
        // Masking with 17 checks bit 0 and the scope's bit. A value of 16 means unchanged, and if
        // the composer allows it the previous output is kept.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Painter painterResource = RememberPainter.painterResource(R.drawable.ic_floor_plan_regenerate, composer, 0);
        Modifier.Companion companion = Modifier.Companion;
        // The null content description leaves the icon without an accessibility label.
        IconKt.Icon(painterResource, (String) null, SizeKt.size(companion, 24), Colors.withAlpha(((AppColors) composer.consume(ProviderTheme.LocalAppColors)).primary, this.enabled ? 1.0f : 0.4f), composer, 432, 0);
        ResultBottomBar.Render(SizeKt.width(companion, 4), composer);
        return Unit.INSTANCE;
    }
}
