/*
 * A Function0 that calls its Function1 only when the flag matches the mode chosen by type. Code 0
 * passes Boolean.TRUE when flag is true, and any other code passes an empty string when flag is
 * false. In every other case it does nothing and returns Unit.INSTANCE.
 */
package app.avg;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction implements Function0 {
    public final int type;
    public final boolean flag;
    public final Function1 callback;

    public ConditionalAction(boolean z, Function1 function1, int i) {
        this.type = i;
        this.flag = z;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                if (this.flag) {
                    this.callback.invoke(Boolean.TRUE);
                    break;
                }
                break;
            default:
                if (!this.flag) {
                    this.callback.invoke("");
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
