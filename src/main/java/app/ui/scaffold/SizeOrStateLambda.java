/*
 * Handles one of two callbacks, chosen by kind. Kind 0 splits a packed size into two animatables
 * of a SheetAnimationState. Any other kind sets a boolean state from a painter state. The target
 * must match the kind, or the cast throws.
 */
package app.ui.scaffold;

import c2.v1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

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
                    coil.compose.AsyncImagePainter.State painterState = (coil.compose.AsyncImagePainter.State) input;
                    Intrinsics.checkNotNullParameter(painterState, "it");
                    // The state becomes true only when the painter state is a Success; every other
                    // variant sets it to false.
                    loaded.setValue(painterState instanceof coil.compose.AsyncImagePainter.State.Success);
                    return Unit.INSTANCE;
                }
        }
    }
}
