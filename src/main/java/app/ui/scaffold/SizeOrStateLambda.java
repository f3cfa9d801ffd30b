/*
 * Handles one of two callbacks, chosen by kind. Kind 0 splits a packed size into two animatables
 * of a SheetAnimationState. Any other kind sets a boolean state from a painter state. The target
 * must match the kind, or the cast throws.
 */
package app.ui.scaffold;

import c2.v1_2;

import et.Unit;

import tt.Function1;

import ut.Intrinsics;

public final class SizeOrStateLambda implements Function1 {
    public final int kind;
    public final Object target;

    public SizeOrStateLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                {
                    SheetAnimationState state = (SheetAnimationState) this.target;
                    k4.n_2 size = (k4.n_2) input;
                    // the packed size holds the width in the high and the height in the low 32 bits
                    float width = (int) (size.a >> 32);
                    // The width goes to contentScaleAnimatable and the height to
                    // scaleSlideAnimatable through p; for a packed value of 0x0000012C000000C8,
                    // those are 300 and 200.
                    state.contentScaleAnimatable.p(width);
                    float height = (int) (size.a & 0xffffffffL);
                    state.scaleSlideAnimatable.p(height);
                    return Unit.INSTANCE;
                }
            default:
                {
                    v1_2 loaded = (v1_2) this.target;
                    ia.f_2.b_2 painterState = (ia.f_2.b_2) input;
                    Intrinsics.checkNotNullParameter(painterState, "it");
                    // The state becomes true only when the painter state is a d_2; every other
                    // variant sets it to false.
                    loaded.setValue(painterState instanceof ia.f_2.b_2.d_2);
                    return Unit.INSTANCE;
                }
        }
    }
}
