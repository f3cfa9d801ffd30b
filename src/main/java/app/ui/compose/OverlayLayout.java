/*
 * Measure policy that places content beneath overlays. Overlay children are measured first so
 * their tallest height is known; that height becomes bottom padding for the content slot, which is
 * requested only afterwards through a ZeroOffsetContent wrapper. The final size combines the
 * larger of the content and overlay extremes with the incoming constraints, and
 * ChildrenLayoutLambda receives both measured lists for placement.
 */
package app.ui.compose;

import java.util.ArrayList;
import java.util.Iterator;

public final class OverlayLayout implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda overlayState;
    public final androidx.compose.runtime.internal.ComposableLambda contentState;

    public OverlayLayout(androidx.compose.runtime.internal.ComposableLambda overlayState, androidx.compose.runtime.internal.ComposableLambda contentState) {
        this.overlayState = overlayState;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.layout.SubcomposeMeasureScope scope = (androidx.compose.ui.layout.SubcomposeMeasureScope) obj;
        long constraints = app.ui.compose.JvmCompose.unboxConstraints(((androidx.compose.ui.unit.Constraints) obj2));
        // Overlay children are measured without minimum size
        long looseConstraints = app.ui.compose.JvmCompose.copy(constraints, 0, 0, 0, 0, 10);
        // Overlay measurables are fetched by the LayoutSlot.Overlay key with the stored
        // overlayState.
        Iterable<androidx.compose.ui.layout.Measurable> overlayMeasurables = (Iterable) scope.subcompose(LayoutSlot.Overlay, (kotlin.jvm.functions.Function2) overlayState);
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(overlayMeasurables, 10));
        for (androidx.compose.ui.layout.Measurable measurable : overlayMeasurables) {
            arrayList.add(app.ui.compose.JvmCompose.measure(measurable, looseConstraints));
        }

        // Tallest overlay child
        Iterator iterator3 = arrayList.iterator();
        Integer next32;
        if (!iterator3.hasNext()) {
            next32 = null;
        } else {
            next32 = ((androidx.compose.ui.layout.Placeable) iterator3.next()).getHeight();
            while (iterator3.hasNext()) {
                Integer candidate = ((androidx.compose.ui.layout.Placeable) iterator3.next()).getHeight();
                if (next32.compareTo(candidate) < 0) {
                    next32 = candidate;
                }
            }
        }

        int overlayHeight;
        if (next32 != null) {
            overlayHeight = next32;
        } else {
            overlayHeight = 0;
        }
        // The content gets bottom padding equal to the overlay height
        androidx.compose.foundation.layout.PaddingValues padding = app.ui.compose.JvmCompose.paddingValues(0.0F, 0.0F, 0.0F, app.ui.compose.JvmCompose.toDp(scope, overlayHeight));
        ZeroOffsetContent content = new ZeroOffsetContent(this.contentState, padding);
        // The content slot must be requested after the overlay pass because its padding is built
        // from overlayHeight; moving it earlier leaves that height unknown.
        Iterable<androidx.compose.ui.layout.Measurable> contentMeasurables = (Iterable) scope.subcompose(LayoutSlot.Content, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1591070274, true, content));
        ArrayList arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contentMeasurables, 10));
        for (androidx.compose.ui.layout.Measurable measurable : contentMeasurables) {
            // Content children get the full incoming constraints, unlike overlay children.
            arrayList2.add(app.ui.compose.JvmCompose.measure(measurable, constraints));
        }

        // Widest content child
        Iterator iterator = arrayList2.iterator();
        Integer next2;
        if (!iterator.hasNext()) {
            next2 = null;
        } else {
            next2 = ((androidx.compose.ui.layout.Placeable) iterator.next()).getWidth();
            while (iterator.hasNext()) {
                Integer candidate = ((androidx.compose.ui.layout.Placeable) iterator.next()).getWidth();
                if (next2.compareTo(candidate) < 0) {
                    next2 = candidate;
                }
            }
        }
        // Content widths 100 and 300 give 300; no content children give 0.
        int i = next2 != null ? next2.intValue() : 0;

        // Tallest content child
        iterator = arrayList2.iterator();
        Integer next;
        if (!iterator.hasNext()) {
            next = null;
        } else {
            next = ((androidx.compose.ui.layout.Placeable) iterator.next()).getHeight();
            while (iterator.hasNext()) {
                Integer candidate = ((androidx.compose.ui.layout.Placeable) iterator.next()).getHeight();
                if (next.compareTo(candidate) < 0) {
                    next = candidate;
                }
            }
        }
        int maxIntrinsicHeight = next != null ? next.intValue() : 0;

        // Widest overlay child
        iterator = arrayList.iterator();
        Integer next3 = null;
        if (iterator.hasNext()) {
            next3 = ((androidx.compose.ui.layout.Placeable) iterator.next()).getWidth();
            while (iterator.hasNext()) {
                Integer candidate = ((androidx.compose.ui.layout.Placeable) iterator.next()).getWidth();
                if (next3.compareTo(candidate) < 0) {
                    next3 = candidate;
                }
            }
        }
        int intValue3 = next3 != null ? next3.intValue() : 0;

        // With content width 300 and overlay width 200, 300 goes to kotlin.ranges.RangesKt.coerceIn with the two width
        // bounds from constraints; the height below follows the same pattern with overlayHeight.
        int maxIntrinsicWidth = kotlin.ranges.RangesKt.coerceIn(Math.max(i, intValue3), app.ui.compose.JvmCompose.minWidth(constraints), app.ui.compose.JvmCompose.maxWidth(constraints));
        int i4 = kotlin.ranges.RangesKt.coerceIn(Math.max(maxIntrinsicHeight, overlayHeight), app.ui.compose.JvmCompose.minHeight(constraints), app.ui.compose.JvmCompose.maxHeight(constraints));

        // Arguments go in the order content list, overlay list, width, height.
        ChildrenLayoutLambda placement = new ChildrenLayoutLambda(arrayList2, arrayList, maxIntrinsicWidth, i4);
        return scope.layout(maxIntrinsicWidth, i4, kotlin.collections.MapsKt.emptyMap(), placement);
    }
}
