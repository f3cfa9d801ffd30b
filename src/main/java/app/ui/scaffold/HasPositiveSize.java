/*
 * Reports, as a Boolean, whether topPadding, sheetPeekHeight and three values read through f from
 * sizeState's animatables are all above zero.
 */
package app.ui.scaffold;

public final class HasPositiveSize implements kotlin.jvm.functions.Function0 {
    public final float topPadding;
    public final ScaleSlideState sizeState;
    public final float sheetPeekHeight;

    public HasPositiveSize(float topPadding, ScaleSlideState sizeState, float sheetPeekHeight) {
        this.topPadding = topPadding;
        this.sizeState = sizeState;
        this.sheetPeekHeight = sheetPeekHeight;
    }

    @Override
    public final Object invoke() {

        // The && chain stops at the first value that is not above zero, and a NaN also fails.
        // Example: topPadding 8 with a peek value of 0 gives false without reading the two padding
        // animatables.
        boolean hasSize =
                topPadding > 0.0f
                        && sizeState.peekHeightAnimatable.f() > 0.0f
                        && sheetPeekHeight > 0.0f
                        && sizeState.bottomPaddingAnimatable.f() > 0.0f
                        && sizeState.topPaddingAnimatable.f() > 0.0f;

        return hasSize;
    }

}
