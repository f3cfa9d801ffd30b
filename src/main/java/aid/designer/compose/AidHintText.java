/*
 * Shows $text in the theme's hint color, with a font size built from 14 and the bodyMedium style,
 * only while $hint is empty. A non-empty hint renders nothing.
 */
package aid.designer.compose;

import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.theme.Typography;


import androidx.compose.material3.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AidHintText implements Function2 {
    public final String $hint;
    public final String $text;

    public AidHintText(String str, String str2) {
        this.$hint = str;
        this.$text = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // An intValue of 2 masks to 2 & 3 = 2, giving a false second argument, so the body is
        // skipped for composer.H(). Values 0, 1 and 3 give true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (this.$hint.length() == 0) {
                composer.startReplaceGroup(787491305);
                long color = ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).textHint;
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                androidx.compose.ui.text.font.FontFamily style = Typography.bodyMedium;
                app.ui.compose.JvmCompose.Text(this.$text, null, color, fontSize, null, null, style, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
            } else {
                // The empty branch still passes its own key to composer.O, so both branches share
                // the single composer.I() below.
                composer.startReplaceGroup(779625861);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
