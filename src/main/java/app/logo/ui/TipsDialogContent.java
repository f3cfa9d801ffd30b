/*
 * A composable lambda for a bottom dialog body that loads the dialog title from string resources
 * and draws it as padded text in the theme's text color. It then hands the rest of the body to
 * TipsDialogs.TipsDialog, so the tip rows live in that call and not here.
 */
package app.logo.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import com.lansalix.ai.chat.assistant.robot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* Tips bottom dialog content: the title text, then the tips. */
public final class TipsDialogContent implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j1.v_2 BottomDialog = (j1.v_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(BottomDialog, "$this$BottomDialog");
        // When this check fails the group is skipped, and nothing in it is emitted again on this
        // pass.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            String title = a1.c_2.d(R.string.dorratra_tips_dialog_title, composer);
            // The horizontal padding of 16 comes first in the chain, and SizeKt.a is added after
            // it through then.
            Modifier modifier = PaddingKt.h(Modifier.Companion.$$INSTANCE, 16, 0.0F, 2).then(SizeKt.a);
            // The color is read from LocalAppColors during composition, so a change of theme
            // colors recolors the title on the next recomposition.
            z1.b6_2.b(title, modifier, ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).textColor, 0L, null, null, 0L, null, new h4.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130552);
            TipsDialogs.TipsDialog(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
