/*
 * Forwards its stored label, hint, enabled flag, modifier and click callback to
 * DesignerAidComposablesKt.AidOptionCard when invoked as a two-argument composable.
 */
package aid.designer.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NamedContent implements Function2 {
    public final String label;
    public final String hint;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;

    /**
     * The trailing flags argument is not stored.
     */
    public NamedContent(String label, String hint, boolean enabled, androidx.compose.ui.Modifier modifier, Function0 onClick, int flags) {
        this.label = label;
        this.hint = hint;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is only dereferenced, so a null value throws NullPointerException.
        // Its bits are never read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).getClass();
        // Always the same value: c2.u2_2.d applied to the constant 1, whatever the caller passed.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DesignerAidComposablesKt.AidOptionCard(label, hint, enabled, modifier, onClick, composer, $changed);
        return Unit.INSTANCE;
    }
}
