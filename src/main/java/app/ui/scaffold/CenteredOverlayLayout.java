/*
 * Places the content and the overlay at the same offset inside a layout scope. OverlayStackLayout
 * measures the overlay at the content's size, so the overlay lines up with the content exactly.
 */
package app.ui.scaffold;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CenteredOverlayLayout implements Function1 {
    public final androidx.compose.ui.layout.Placeable contentItem;
    public final int offsetX;
    public final int offsetY;
    public final androidx.compose.ui.layout.Placeable overlayItem;

    public CenteredOverlayLayout(androidx.compose.ui.layout.Placeable contentItem, int offsetX, int offsetY, androidx.compose.ui.layout.Placeable overlayItem) {
        this.contentItem = contentItem;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.overlayItem = overlayItem;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        scope.placeRelative(this.contentItem, this.offsetX, this.offsetY, 0.0F);
        // Placed after the content with identical offsets; swapping the two calls changes which
        // item is placed last.
        scope.placeRelative(this.overlayItem, this.offsetX, this.offsetY, 0.0F);
        return Unit.INSTANCE;
    }
}
