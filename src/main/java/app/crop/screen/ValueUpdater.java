/*
 * Size callback that stores either the upper 32 bits of a packed k4.n_2 or the whole size in the
 * given state, depending on kind.
 */
package app.crop.screen;


import k4.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueUpdater implements Function1 {

    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ValueUpdater(final int kind, final androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            // Kind 0 expects the state to also be an s1_2 and stores the upper half through p.
            case 0: {
                ((androidx.compose.runtime.MutableFloatState)this.state).setFloatValue((int)(((n_2)o).a >> 32));
                return Unit.INSTANCE;
            }
            default: {
                final n_2 size = (n_2)o;
                final long packed = size.a;
                // A new n_2 with the same packed long is stored, so this kind keeps both halves of
                // the size.
                this.state.setValue(new n_2(packed));
                return Unit.INSTANCE;
            }
        }
    }
}
