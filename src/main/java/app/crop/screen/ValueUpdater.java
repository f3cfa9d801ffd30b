/*
 * Size callback that stores either the upper 32 bits of a packed androidx.compose.ui.unit.IntSize or the whole size in the
 * given state, depending on kind.
 */
package app.crop.screen;


import androidx.compose.ui.unit.IntSize;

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
                ((androidx.compose.runtime.MutableFloatState)this.state).setFloatValue((int)(((IntSize)o).getPackedValue() >> 32));
                return Unit.INSTANCE;
            }
            default: {
                final IntSize size = (IntSize)o;
                final long packed = size.getPackedValue();
                // A new IntSize with the same packed long is stored, so this kind keeps both halves of
                // the size.
                this.state.setValue(app.ui.compose.JvmCompose.boxIntSize(packed));
                return Unit.INSTANCE;
            }
        }
    }
}
