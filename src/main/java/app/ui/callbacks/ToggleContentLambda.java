/*
 * Restart callback that redraws AidDesignerComposablesKt.RegenerateButton with the captured
 * enabled flag and click handler. It ignores the incoming flags integer and passes flags built
 * from 1 instead.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeKeyUtils;
import runtime.Composer;

public final class ToggleContentLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;

    public ToggleContentLambda(boolean z, Function0 function0, int i) {
        this.enabled = z;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AidDesignerComposablesKt.RegenerateButton(this.enabled, this.onClick, composer, ComposeKeyUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
