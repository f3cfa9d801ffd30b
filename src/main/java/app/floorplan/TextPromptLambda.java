/*
 * Renders one of two things, fixed by which constructor built the object. The AppColors
 * constructor sets kind 0, which draws the floor plan prompt hint text. The callback constructor
 * sets kind 1, which shows AidResultKt.ResultBackButton wired to that callback.
 */
package app.floorplan;

import app.theme.AppColors;
import app.theme.AppFonts;
import app.ui.callbacks.AidResultKt;

import androidx.compose.ui.text.font.FontFamily;


import com.lansalix.ai.chat.assistant.robot.R;

import kotlin.Unit;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.TextKt;

public final class TextPromptLambda implements Function2 {
    public final int kind;

    public final Object captured;

    /**
     * The int argument is ignored; this constructor always sets kind 1.
     */
    public TextPromptLambda(int i, kotlin.jvm.functions.Function0 function0) {
        this.kind = 1;
        this.captured = function0;
    }

    public TextPromptLambda(AppColors appColors) {
        this.kind = 0;
        this.captured = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AppColors appColors = (AppColors) this.captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits of changed equal 2, s gets false and only H() runs.
                // Otherwise the hint string is loaded and drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    final String hint = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.floor_plan_prompt_hint, composer, 0);
                    long textColor = appColors.textColor;
                    FontFamily poppinsMedium = AppFonts.poppinsMedium;
                    // The hint uses appColors.textColor, size TextUnitKt.c(14) and the poppinsMedium
                    // font; 3072, 0 and 130994 are fixed integer arguments.
                    app.ui.compose.JvmCompose.Text(hint, null, textColor, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, poppinsMedium, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 130994);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The flags here are always u2_2.d(1), and the numeric second argument is not
                // read.
                AidResultKt.ResultBackButton((kotlin.jvm.functions.Function0) this.captured, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
