/*
 * Re-issues ComposeExtKt.TitleText with the stored text and RecomposeScopeImplKt.updateChangedFlags(1). The constructor's flags
 * argument is not kept, and the incoming Integer is ignored.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableUpdate implements Function2 {

    public final String text;

    public TextComposableUpdate(String text, int flags) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        ComposeExtKt.TitleText(text, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
