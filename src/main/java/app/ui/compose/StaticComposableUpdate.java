/*
 * Calls ComposeExtKt.ImageLoadingPlaceholder with RecomposeScopeImplKt.updateChangedFlags(1) and the given composer. It holds no
 * state, and the incoming Integer is ignored.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaticComposableUpdate implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        ComposeExtKt.ImageLoadingPlaceholder(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
