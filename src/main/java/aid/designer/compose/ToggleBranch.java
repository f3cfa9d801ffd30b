/*
 * Turns a boolean callback into a choice between two no-argument callbacks: true runs $onOn and
 * false runs $onOff.
 */
package aid.designer.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleBranch implements Function1 {
    public final Function0<Unit> $onOff;
    public final Function0<Unit> $onOn;

    public ToggleBranch(Function0<Unit> function0, Function0<Unit> function02) {
        this.$onOn = function0;
        this.$onOff = function02;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        (((Boolean) obj).booleanValue() ? this.$onOn : this.$onOff).invoke();
        return Unit.INSTANCE;
    }
}
