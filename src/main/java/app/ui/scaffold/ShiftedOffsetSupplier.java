/*
 * Returns the owner's current sheetOffset minus the stored offset, passed through
 * LayoutMathKt.clampPx with 3 and two zeros; the offset is read again on each call.
 */
package app.ui.scaffold;

import kotlin.jvm.functions.Function0;

import app.ui.compose.LayoutMathKt;

public final class ShiftedOffsetSupplier implements Function0 {
    public final float offset;
    public final SheetAnimationState owner;

    public ShiftedOffsetSupplier(SheetAnimationState owner, float offset) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        return LayoutMathKt.clampPx(3, this.owner.sheetOffset.f() - this.offset, 0.0F, 0.0F);
    }
}
