/*
 * Measures two subcomposed slots for a SubcomposeLayout. The content slot is measured first under
 * constraints derived by app.ui.compose.JvmCompose.copy, and the overlay is then measured at exactly the content's width
 * and height. The layout size comes from the content size and the incoming constraint bounds.
 * CenteredOverlayLayout places both pieces at one shared centring offset.
 */
package app.ui.scaffold;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayStackLayout implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda contentMeasurer;
    public final androidx.compose.runtime.internal.ComposableLambda overlayMeasurer;

    public OverlayStackLayout(androidx.compose.runtime.internal.ComposableLambda contentMeasurer, androidx.compose.runtime.internal.ComposableLambda overlayMeasurer) {
        this.contentMeasurer = contentMeasurer;
        this.overlayMeasurer = overlayMeasurer;
    }

    @Override
    public final Object invoke(Object scopeArg, Object constraintsArg) {
        androidx.compose.ui.layout.SubcomposeMeasureScope scope = (androidx.compose.ui.layout.SubcomposeMeasureScope) scopeArg;
        androidx.compose.ui.unit.Constraints constraintsBox = (androidx.compose.ui.unit.Constraints) constraintsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeLayout");
        long constraints = app.ui.compose.JvmCompose.unboxConstraints(constraintsBox);
        // The content is measured with constraints that app.ui.compose.JvmCompose.copy derives from the incoming ones,
        // using four zeros and 10.
        long looseConstraints = app.ui.compose.JvmCompose.copy(constraints, 0, 0, 0, 0, 10);
        androidx.compose.ui.layout.Placeable content = app.ui.compose.JvmCompose.measure((androidx.compose.ui.layout.Measurable) kotlin.collections.CollectionsKt.first(scope.subcompose("content", (kotlin.jvm.functions.Function2) this.contentMeasurer)), looseConstraints);
        androidx.compose.ui.layout.Measurable overlayMeasurable = (androidx.compose.ui.layout.Measurable) kotlin.collections.CollectionsKt.first(scope.subcompose("overlay", (kotlin.jvm.functions.Function2) this.overlayMeasurer));
        int width = content.getWidth();
        int height = content.getHeight();
        // A negative content size throws IllegalArgumentException with the message before
        // the overlay is measured.
        if (width < 0 || height < 0) {
            androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalArgumentException("width(" + width + ") and height(" + height + ") must be >= 0");
            throw null;
        }
        // The overlay gets fixed constraints equal to the content size, so content of 120 by 80
        // forces the overlay to exactly 120 by 80.
        androidx.compose.ui.layout.Placeable overlay = app.ui.compose.JvmCompose.measure(overlayMeasurable, androidx.compose.ui.unit.ConstraintsKt.Constraints(width, width, height, height));
        int layoutWidth = kotlin.ranges.RangesKt.coerceIn(content.getWidth(), app.ui.compose.JvmCompose.minWidth(constraints), app.ui.compose.JvmCompose.maxWidth(constraints));
        int layoutHeight = kotlin.ranges.RangesKt.coerceIn(content.getHeight(), app.ui.compose.JvmCompose.minHeight(constraints), app.ui.compose.JvmCompose.maxHeight(constraints));
        // content and overlay are centred inside the layout, never placed at a negative offset
        int offsetX = (layoutWidth - content.getWidth()) / 2;
        // Example: a layout width of 300 and a content width of 200 give offsetX 50; a content
        // width of 320 gives -10, which is replaced by 0.
        int x = offsetX < 0 ? 0 : offsetX;
        int offsetY = (layoutHeight - content.getHeight()) / 2;
        int y = offsetY >= 0 ? offsetY : 0;
        CenteredOverlayLayout placement = new CenteredOverlayLayout(content, x, y, overlay);
        return scope.layout(layoutWidth, layoutHeight, kotlin.collections.MapsKt.emptyMap(), placement);
    }
}
