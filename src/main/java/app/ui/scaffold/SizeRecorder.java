/*
 * Writes the low 32 bits of a packed size, the height, into the owner's contentHeight on every
 * call; a size of 300 by 200 stores 200.
 */
package app.ui.scaffold;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SizeRecorder implements Function1 {
    public final SheetAnimationState owner;

    public SizeRecorder(SheetAnimationState owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object sizeArg) {
        float height = (int) (((androidx.compose.ui.unit.IntSize) sizeArg).getPackedValue() & 0xffffffffL);
        this.owner.contentHeight.p(height);
        return Unit.INSTANCE;
    }
}
