/*
 * Places the content and the overlay at the same offset inside a layout scope. OverlayStackLayout
 * measures the overlay at the content's size, so the overlay lines up with the content exactly.
 */
package app.ui.scaffold;

import kotlin.Unit;

import l3.c1_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CenteredOverlayLayout implements Function1 {
    public final c1_2 contentItem;
    public final int offsetX;
    public final int offsetY;
    public final c1_2 overlayItem;

    public CenteredOverlayLayout(c1_2 contentItem, int offsetX, int offsetY, c1_2 overlayItem) {
        this.contentItem = contentItem;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.overlayItem = overlayItem;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        c1_2.a_2 scope = (c1_2.a_2) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        c1_2.a_2.d(scope, this.contentItem, this.offsetX, this.offsetY);
        // Placed after the content with identical offsets; swapping the two calls changes which
        // item is placed last.
        c1_2.a_2.d(scope, this.overlayItem, this.offsetX, this.offsetY);
        return Unit.INSTANCE;
    }
}
