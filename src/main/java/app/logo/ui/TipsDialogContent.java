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
        androidx.compose.foundation.layout.ColumnScope BottomDialog = (androidx.compose.foundation.layout.ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(BottomDialog, "$this$BottomDialog");
        // When this check fails the group is skipped, and nothing in it is emitted again on this
        // pass.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.dorratra_tips_dialog_title, composer, 0);
            // The horizontal padding of 16 comes first in the chain, and SizeKt.a is added after
            // it through then.
            Modifier modifier = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 16, 0.0F).then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F));
            // The color is read from LocalAppColors during composition, so a change of theme
            // colors recolors the title on the next recomposition.
            app.ui.compose.JvmCompose.Text(title, modifier, ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).textColor, 0L, null, null, null, 0L, null, app.ui.compose.JvmCompose.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130552);
            TipsDialogs.TipsDialog(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
