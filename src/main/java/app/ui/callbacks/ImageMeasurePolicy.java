/*
 * A measure policy for three slots. It subcomposes the Designer (header) and Actions slots,
 * measures them with loose constraints and takes the tallest placeable of each. It then sizes the
 * Image slot to the height left over and hands all three placeable lists to FlowLayoutPlacer.
 * heightHolder is state shared across measure passes: on a first measure with a stored value that
 * value is kept, otherwise the current header height overwrites it. That stored value decides how
 * much height the image gets.
 */
package app.ui.callbacks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImageMeasurePolicy implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda headerSlot;
    public final androidx.compose.runtime.internal.ComposableLambda actionsSlot;
    public final NullableIntHolder heightHolder;
    public final boolean isFirstMeasure;
    public final androidx.compose.ui.unit.Density density;
    public final androidx.compose.runtime.internal.ComposableLambda contentSlot;

    public ImageMeasurePolicy(androidx.compose.runtime.internal.ComposableLambda header, androidx.compose.runtime.internal.ComposableLambda actions, NullableIntHolder heightHolder, boolean first, androidx.compose.ui.unit.Density density, androidx.compose.runtime.internal.ComposableLambda content) {
        this.headerSlot = header;
        this.actionsSlot = actions;
        this.heightHolder = heightHolder;
        this.isFirstMeasure = first;
        this.density = density;
        this.contentSlot = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.layout.SubcomposeMeasureScope subcompose = (androidx.compose.ui.layout.SubcomposeMeasureScope) obj;
        androidx.compose.ui.unit.Constraints cc = (androidx.compose.ui.unit.Constraints) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subcompose, "$this$SubcomposeLayout");
        // maxW and maxH are read from cc. maxW becomes the layout width and the source of the
        // image width. maxH becomes the layout height and the base of the image height.
        int maxW = app.ui.compose.JvmCompose.maxWidth(app.ui.compose.JvmCompose.unboxConstraints(cc));
        int maxH = app.ui.compose.JvmCompose.maxHeight(app.ui.compose.JvmCompose.unboxConstraints(cc));
        
        // looseConstraints is derived once from cc and reused for both the header and the action
        // measurables.
        long looseConstraints = app.ui.compose.JvmCompose.copy(app.ui.compose.JvmCompose.unboxConstraints(cc), 0, 0, 0, 0, 10);
        
        // Each step measures one item into the list and returns the next index.
        List<androidx.compose.ui.layout.Measurable> headerMeasurables = subcompose.subcompose(ResultSlot.Designer, this.headerSlot);
        ArrayList headerPlaceables = new ArrayList(headerMeasurables.size());
        for (int i = 0; i < headerMeasurables.size(); i = c1.d_2.b(headerMeasurables.get(i), looseConstraints, headerPlaceables, i, 1)) {
        }
        
        List<androidx.compose.ui.layout.Measurable> actionMeasurables = subcompose.subcompose(ResultSlot.Actions, this.actionsSlot);
        ArrayList actionPlaceables = new ArrayList(actionMeasurables.size());
        for (int i = 0; i < actionMeasurables.size(); i = c1.d_2.b(actionMeasurables.get(i), looseConstraints, actionPlaceables, i, 1)) {
        }
        
        // Keeps the placeable with the largest b. Only a strictly larger b replaces the current
        // one, so on a tie the earlier placeable wins. An empty list leaves the result null.
        androidx.compose.ui.layout.Placeable headerPlaceable = null;
        Iterator iterator1 = headerPlaceables.iterator();
        if (iterator1.hasNext()) {
            headerPlaceable = (androidx.compose.ui.layout.Placeable) iterator1.next();
            int height = headerPlaceable.getHeight();
            int index1 = kotlin.collections.CollectionsKt.getLastIndex(headerPlaceables);
            if (1 <= index1) {
                int i = 1;
                for (; ; ) {
                    androidx.compose.ui.layout.Placeable current = (androidx.compose.ui.layout.Placeable) headerPlaceables.get(i);
                    int currentHeight = current.getHeight();
                    if (height < currentHeight) {
                        headerPlaceable = current;
                        height = currentHeight;
                    }
                    if (i == index1) break;
                    i++;
                }
            }
        }
        
        // With no header placeables, the header height is 0.
        int headerHeight = headerPlaceable != null ? headerPlaceable.getHeight() : 0;
        
        androidx.compose.ui.layout.Placeable actionPlaceable = null;
        Iterator iterator2 = actionPlaceables.iterator();
        if (iterator2.hasNext()) {
            actionPlaceable = (androidx.compose.ui.layout.Placeable) iterator2.next();
            int height = actionPlaceable.getHeight();
            int index2 = kotlin.collections.CollectionsKt.getLastIndex(actionPlaceables);
            if (1 <= index2) {
                int i = 1;
                for (; ; ) {
                    androidx.compose.ui.layout.Placeable current = (androidx.compose.ui.layout.Placeable) actionPlaceables.get(i);
                    int currentHeight = current.getHeight();
                    if (height < currentHeight) {
                        actionPlaceable = current;
                        height = currentHeight;
                    }
                    if (i == index2) break;
                    i++;
                }
            }
        }
        
        int actionHeight = actionPlaceable != null ? actionPlaceable.getHeight() : 0;
        
        // availableH is the height below the header. For example, maxH 800 with a header of 120
        // gives 680.
        int availableH = maxH - headerHeight;
        
        // On a first measure an already stored height is kept, so the image height uses that
        // stored value rather than the current header height. Every other case overwrites it with
        // headerHeight.
        if (this.isFirstMeasure && this.heightHolder.value != null) {
            // Retain existing height
        } else {
            this.heightHolder.value = headerHeight;
        }
        
        Number h = this.heightHolder.value;
        // Both branches above leave a non-null value, so this throw is reached only if value is
        // null at the read.
        if (h == null) {
            throw new IllegalStateException("Required value was null.");
        }
        int reservedHeight = h.intValue();
        
        // The image height is what remains after the reserved height and the tallest action,
        // clamped at 0. For example, maxH 800, reserved 120 and actions 100 give 580, while
        // reserved 500 and actions 400 give 0.
        int imageH = maxH - reservedHeight - actionHeight;
        if (imageH < 0) {
            imageH = 0;
        }
        
        // wDp and hDp are derived from maxW and imageH through density and passed to
        // PaddedSpacerContent, which wraps contentSlot for the Image slot.
        float wDp = app.ui.compose.JvmCompose.toDp(this.density, maxW);
        float hDp = app.ui.compose.JvmCompose.toDp(this.density, imageH);
        
        List<androidx.compose.ui.layout.Measurable> imageMeasurables = subcompose.subcompose(ResultSlot.Image, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1761044653, true, new PaddedSpacerContent(this.contentSlot, wDp, hDp)));
        ArrayList imagePlaceables = new ArrayList(imageMeasurables.size());
        // Image measurables are measured with constraints built from cc and imageH, not with
        // looseConstraints.
        for (int i = 0; i < imageMeasurables.size(); i = c1.d_2.b(imageMeasurables.get(i), app.ui.compose.JvmCompose.copy(app.ui.compose.JvmCompose.unboxConstraints(cc), 0, 0, 0, imageH, 2), imagePlaceables, i, 1)) {
        }
        
        androidx.compose.ui.layout.Placeable imagePlaceable = null;
        Iterator iterator4 = imagePlaceables.iterator();
        if (iterator4.hasNext()) {
            imagePlaceable = (androidx.compose.ui.layout.Placeable) iterator4.next();
            int height = imagePlaceable.getHeight();
            int index4 = kotlin.collections.CollectionsKt.getLastIndex(imagePlaceables);
            if (1 <= index4) {
                int i = 1;
                for (; ; ) {
                    androidx.compose.ui.layout.Placeable current = (androidx.compose.ui.layout.Placeable) imagePlaceables.get(i);
                    int currentHeight = current.getHeight();
                    if (height < currentHeight) {
                        imagePlaceable = current;
                        height = currentHeight;
                    }
                    if (i == index4) break;
                    i++;
                }
            }
        }
        
        // The height of the tallest image placeable, or 0 when there is none.
        int imageContentH = imagePlaceable != null ? imagePlaceable.getHeight() : 0;
        
        // When actions plus image exceed availableH, top takes the negative remainder. For
        // example, availableH 680, actions 100 and image 620 give top -40. Otherwise top is 0.
        int remaining = availableH - actionHeight - imageContentH;
        int top = remaining > 0 ? 0 : remaining;
        
        // The lists go in image, actions, header order, together with top, imageContentH and
        // availableH. FlowLayoutPlacer decides the final positions.
        FlowLayoutPlacer placer = new FlowLayoutPlacer(imagePlaceables, actionPlaceables, headerPlaceables, top, imageContentH, availableH);
        
        // The layout size is maxW by maxH, passed to subcompose.j1 along with placer.
        return subcompose.layout(maxW, maxH, kotlin.collections.MapsKt.emptyMap(), placer);
    }
}
