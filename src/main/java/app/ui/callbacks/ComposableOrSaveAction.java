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
                    c2.j_2 composer = (c2.j_2) p1;
                    int changed = (Integer) p2;
                    // composer.s receives the lowest bit of changed and whether its low two bits
                    // differ from 2; when it returns false, composer.H() runs and no text is
                    // drawn.
                    if (composer.s(1 & changed, (changed & 3) != 2)) {
                        // The colour is read from LocalAppColors on every call that draws, so the
                        // text follows the theme that is provided.
                        z1.b6_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                new w3.g0_2(((AppColors) composer.d(ProviderTheme.LocalAppColors)).textColor,
                                k4.s_2.c(14), null, Typography.poppinsMedium, 0L, null, 0, 0L, null, 16777180),
                                composer, 0, 0, 65534);
                    } else {
                        composer.H();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    LogoSignatureSaveActivity activity = (LogoSignatureSaveActivity) target;
                    c2.j_2 composer = (c2.j_2) p1;
                    ((Integer) p2).getClass();
                    int stable = LogoSignatureSaveActivity.$stable;
                    com.lansalix.ai.chat.ui.image.result.Content(c2.u2_2.d(1), composer);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public ComposableOrSaveAction(String text) {
        kind = 0;
        this.target = text;
    }
}
