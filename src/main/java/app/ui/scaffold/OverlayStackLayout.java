/*
 * Measures two subcomposed slots for a SubcomposeLayout. The content slot is measured first under
 * constraints derived by k4.c_2.b, and the overlay is then measured at exactly the content's width
 * and height. The layout size comes from the content size and the incoming constraint bounds.
 * CenteredOverlayLayout places both pieces at one shared centring offset.
 */
package app.ui.scaffold;

import l3.c1_2;
import l3.o1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayStackLayout implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambdaImpl contentMeasurer;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl overlayMeasurer;

    public OverlayStackLayout(androidx.compose.runtime.internal.ComposableLambdaImpl contentMeasurer, androidx.compose.runtime.internal.ComposableLambdaImpl overlayMeasurer) {
        this.contentMeasurer = contentMeasurer;
        this.overlayMeasurer = overlayMeasurer;
    }

    @Override
    public final Object invoke(Object scopeArg, Object constraintsArg) {
        o1_2 scope = (o1_2) scopeArg;
        k4.c_2 constraintsBox = (k4.c_2) constraintsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeLayout");
        long constraints = constraintsBox.a;
        // The content is measured with constraints that k4.c_2.b derives from the incoming ones,
        // using four zeros and 10.
        long looseConstraints = k4.c_2.b(constraints, 0, 0, 0, 0, 10);
        c1_2 content = kotlin.collections.CollectionsKt.first(scope.U("content", this.contentMeasurer)).R(looseConstraints);
        l3.g0_2 overlayMeasurable = kotlin.collections.CollectionsKt.first(scope.U("overlay", this.overlayMeasurer));
        int width = content.a_5;
        int height = content.b;
        // A negative content size makes c4.p_2.c receive the message, and null is thrown before
        // the overlay is measured.
        if (width < 0 || height < 0) {
            c4.p_2.c("width(" + width + ") and height(" + height + ") must be >= 0");
            throw null;
        }
        // The overlay gets fixed constraints equal to the content size, so content of 120 by 80
        // forces the overlay to exactly 120 by 80.
        c1_2 overlay = overlayMeasurable.R(k4.d_2.i(width, width, height, height));
        int layoutWidth = kotlin.ranges.RangesKt.coerceIn(content.a_5, k4.c_2.k(constraints), k4.c_2.i(constraints));
        int layoutHeight = kotlin.ranges.RangesKt.coerceIn(content.b, k4.c_2.j(constraints), k4.c_2.h(constraints));
        // content and overlay are centred inside the layout, never placed at a negative offset
        int offsetX = (layoutWidth - content.a_5) / 2;
        // Example: a layout width of 300 and a content width of 200 give offsetX 50; a content
        // width of 320 gives -10, which is replaced by 0.
        int x = offsetX < 0 ? 0 : offsetX;
        int offsetY = (layoutHeight - content.b) / 2;
        int y = offsetY >= 0 ? offsetY : 0;
        CenteredOverlayLayout placement = new CenteredOverlayLayout(content, x, y, overlay);
        return scope.j1(layoutWidth, layoutHeight, kotlin.collections.EmptyMap.INSTANCE, placement);
    }
}
