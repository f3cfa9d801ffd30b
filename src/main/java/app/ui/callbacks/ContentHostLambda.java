/*
 * Restart callback that calls AidResultRegenerateSheetKt.StyleReferenceUpload again with the
 * captured label, two actions and callback. It passes the Composer it is given and flags built
 * from 1.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentHostLambda implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final String label;
    public final Function1 callback;

    public ContentHostLambda(String str, Function0 function0, Function0 function02, Function1 function1, int i) {
        this.label = str;
        this.firstAction = function0;
        this.secondAction = function02;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        AidResultRegenerateSheetKt.StyleReferenceUpload(this.label, this.firstAction, this.secondAction, this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
