/*
 * Supplies the sheet content inside a BottomSheetScaffold scope. It builds a modifier from
 * peekHeight and 20 and attaches a SheetStateLambda for the owner through
 * androidx.compose.ui.layout.d_2.a. It then invokes the overlay stack with that modifier, the
 * value from colors.a and zero flags. The lambda is cached in the composer and rebuilt only when N
 * reports a change or A returns c2.j_2.a_2.a.
 */
package app.ui.scaffold;

import et.Unit;

import j1.v1_2;

import sheet.SheetStateLambda;

import tt.Function1;
import tt.Function3;

import ut.Intrinsics;

import z1.d4_2;

public final class BottomSheetScaffoldContent implements Function3 {
    public final z1.b0_2 colors;
    public final float peekHeight;
    public final k2.f_2 overlayStack;
    public final SheetAnimationState owner;

    public BottomSheetScaffoldContent(k2.f_2 overlayStack, float peekHeight, SheetAnimationState owner, z1.b0_2 colors) {
        this.overlayStack = overlayStack;
        this.peekHeight = peekHeight;
        this.owner = owner;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        j1.v_2 scope = (j1.v_2) scopeArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$BottomSheetScaffold");
        // This three-argument callback masks changed with 0x11 and compares the result with 16,
        // unlike the two-argument callbacks, which test bits 0 and 1 against 2.
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.f_2.h(v1_2.b(androidx.compose.foundation.layout.g_2.f(androidx.compose.ui.d_2.a_2.a,
                    0.0F, this.peekHeight, 1)), 20, 0.0F, 2);
            SheetAnimationState owner = this.owner;
            boolean ownerChanged = composer.N(owner);
            Object callback = composer.A();
            // A new SheetStateLambda is created and passed to t only in this case; otherwise the
            // value from A is reused.
            if (ownerChanged || callback == c2.j_2.a_2.a) {
                callback = new SheetStateLambda(owner, 1);
                composer.t(callback);
            }
            androidx.compose.ui.d_2 measuredModifier = androidx.compose.ui.layout.d_2.a(modifier, (Function1) callback);
            d4_2 sheetValue = this.colors.a;
            // Passed as the flags argument, so the overlay stack receives 0.
            Integer noChanges = 0;
            this.overlayStack.f(measuredModifier, sheetValue, composer, noChanges);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
