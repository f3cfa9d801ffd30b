/*
 * Builds a new SheetLayoutPxConfig on each call. It uses the stored start and end values, the
 * owner's current scaleSlideAnimatable value and four pixel fields of the anchors. The animatable
 * is read at call time, so repeated calls can return different configs while the other fields stay
 * as captured.
 */
package app.ui.scaffold;

import kotlin.jvm.functions.Function0;

public final class ConfigSnapshotSupplier implements Function0 {
    public final SheetAnimationAnchors config;
    public final float endValue;
    public final SheetAnimationState owner;
    public final float startValue;

    public ConfigSnapshotSupplier(float startValue, float endValue, SheetAnimationState owner, SheetAnimationAnchors config) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        float scaleSlide = this.owner.scaleSlideAnimatable.f();
        SheetAnimationAnchors anchors = this.config;
        float extraOffset = anchors.extraOffsetPx;
        float dragHandleHeight = anchors.dragHandleHeightPx;
        float contentBottomPadding = anchors.contentBottomPaddingPx;
        float peekHeight = anchors.peekHeightPx;
        return new SheetLayoutPxConfig(this.startValue, this.endValue, scaleSlide, extraOffset, dragHandleHeight, contentBottomPadding, peekHeight);
    }
}
