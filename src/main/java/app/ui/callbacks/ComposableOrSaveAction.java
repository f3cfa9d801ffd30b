/*
 * Two-argument callback with two behaviours, chosen by which constructor ran. The String
 * constructor sets kind 0 and draws the text with the theme's text colour, size 14 and
 * poppinsMedium. The activity constructor sets kind 1 and renders Content from the image result
 * package. Any kind other than 0 takes the activity branch.
 */
package app.ui.callbacks;

import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.theme.Typography;
import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

public final class ComposableOrSaveAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;

    /**
     * The int argument is ignored; this constructor always sets kind 1.
     */
    public ComposableOrSaveAction(LogoSignatureSaveActivity activity, int unused) {
        kind = 1;
        this.target = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    String text = (String) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    int changed = (Integer) p2;
                    // composer.s receives the lowest bit of changed and whether its low two bits
                    // differ from 2; when it returns false, composer.H() runs and no text is
                    // drawn.
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        // The colour is read from LocalAppColors on every call that draws, so the
                        // text follows the theme that is provided.
                        app.ui.compose.JvmCompose.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                app.ui.compose.JvmCompose.TextStyle(((AppColors) composer.consume(ProviderTheme.LocalAppColors)).textColor,
                                androidx.compose.ui.unit.TextUnitKt.getSp(14), null, Typography.poppinsMedium, 0, 16777180),
                                composer, 0, 0, 65534);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    LogoSignatureSaveActivity activity = (LogoSignatureSaveActivity) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    ((Integer) p2).getClass();
                    int stable = LogoSignatureSaveActivity.$stable;
                    com.lansalix.ai.chat.ui.image.result.Content(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public ComposableOrSaveAction(String text) {
        kind = 0;
        this.target = text;
    }
}
