/*
 * A Function0 that conditionally runs its stored function, whose required shape depends on type.
 * Code 0 treats it as a Function1 and passes Boolean.FALSE when flag is true. Any other code
 * treats it as a Function0 and runs it when flag is false.
 */
package app.avg;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GuardedAction implements Function0 {
    public final int type;
    public final boolean flag;
    public final Function function;

    public GuardedAction(boolean z, Function function, int i) {
        this.type = i;
        this.flag = z;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                if (this.flag) {
                    ((Function1) this.function).invoke(Boolean.FALSE);
                    break;
                }
                break;
            default:
                // The cast is made only when the call happens, so a function of the wrong shape
                // fails at invoke time, not at construction.
                if (!this.flag) {
                    ((Function0) this.function).invoke();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
