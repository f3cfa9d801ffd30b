/*
 * Acts as a one-argument callback in two modes, set by kind. Kind 0 receives layout coordinates
 * and records a ContentPlacement into the owner's contentPlacement state, which
 * SheetStateCalculator reads. The placement holds the offset in the parent, the offset in the root
 * and the height. Any other kind treats the input as a Boolean and calls either the first or the
 * second stored function.
 */
package app.ui.scaffold;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SizeUpdateOrDispatch implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SizeUpdateOrDispatch(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.MutableState placementState = ((SheetAnimationState) this.first).contentPlacement;
                    androidx.compose.runtime.State animationState = (androidx.compose.runtime.State) this.second;
                    androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) input;
                    Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                    // the placement is only recorded while the sheet isn't expanding and the content has a height
                    if (((ScaleSlideAnimationState) animationState.getValue()).expandProgress <= 0.0F && (int) (app.ui.compose.JvmCompose.size(coordinates) & 0xffffffffL) > 0) {
                        androidx.compose.ui.layout.LayoutCoordinates parent = coordinates.getParentLayoutCoordinates();
                        // With no parent, 0L stands in for the result of z before app.ui.compose.JvmCompose.offsetY is
                        // applied.
                        float offsetInParent = app.ui.compose.JvmCompose.offsetY(parent != null ? app.ui.compose.JvmCompose.localPositionOf(parent, coordinates, 0L) : 0L);
                        float offsetInRoot = app.ui.compose.JvmCompose.offsetY(app.ui.compose.JvmCompose.localToRoot(coordinates, 0L));
                        float height = (int) (0xffffffffL & app.ui.compose.JvmCompose.size(coordinates));
                        ContentPlacement placement = new ContentPlacement(offsetInParent, offsetInRoot, height);
                        // Only finite values are written, and a placement equal to the current one
                        // is skipped, so layout passes with the same geometry do not write the
                        // state again.
                        if (Math.abs(offsetInParent) <= Float.MAX_VALUE && Math.abs(offsetInRoot) <= Float.MAX_VALUE
                                && Math.abs(height) <= Float.MAX_VALUE && !Intrinsics.areEqual((ContentPlacement) placementState.getValue(), placement)) {
                            placementState.setValue(placement);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onTrue = (Function0) this.first;
                    Function0 onFalse = (Function0) this.second;
                    // A null input throws on unboxing; true calls first and false calls second,
                    // never both.
                    if ((Boolean) input) {
                        onTrue.invoke();
                    } else {
                        onFalse.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
