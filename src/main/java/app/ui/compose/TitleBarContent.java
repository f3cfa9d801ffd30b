/*
 * Draws the title text of a title action bar row, taking the row scope, the composer and its
 * changed flags. The text fills the space left in the row, uses fixed 18 sp and 12 sp sizes with
 * the bold Poppins family, and takes its colour from the theme's text colour.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.theme.Typography;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TitleBarContent implements Function3 {
    public final String title;

    public TitleBarContent(String str) {
        this.title = str;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope titleBarScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(titleBarScope, "$this$TitleActionBar");
        // When the caller left the scope's two changed bits unset, asks the composer whether the
        // scope changed and records 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(titleBarScope) ? 4 : 2;
        }
        // Decides from the changed bits whether to emit the text; with the masked bits at 18
        // (scope unchanged, no other change) skipping is allowed, and the skipped branch reuses
        // the previous output.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Weight 1 with fill true makes the title take all the width the row's other children
            // leave free.
            Modifier weight = titleBarScope.weight(Modifier.Companion, 1.0f, true);
            long sp = TextUnitKt.getSp(18);
            long sp2 = TextUnitKt.getSp(12);
            long j = composer.consume(ProviderTheme.LocalAppColors).text;
            FontFamily fontFamily = Typography.poppinsBold;
            // Text is an app-level composable; the trailing integers are its changed and default
            // bitmasks and must stay aligned with its parameter order.
            TextComposablesKt.Text(this.title, weight, sp, sp2, 0, j, fontFamily, app.ui.compose.JvmCompose.boxTextAlign(3), null, 0L, false, 0, null, composer, 3456, 0, 16144);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
