/*
 * Composable lambda that renders BackButton with changed flags computed by updateChangedFlags(1).
 * The incoming Integer is only null-checked through getClass and otherwise ignored.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AidDesignerComposablesKt.BackButton(RecomposeScopeImplKt.updateChangedFlags(1), $composer);
        return Unit.INSTANCE;
    }
}
