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
    public final k2.f_2 headerSlot;
    public final k2.f_2 actionsSlot;
    public final NullableIntHolder heightHolder;
    public final boolean isFirstMeasure;
    public final k4.e_2 density;
    public final k2.f_2 contentSlot;

    public ImageMeasurePolicy(k2.f_2 header, k2.f_2 actions, NullableIntHolder heightHolder, boolean first, k4.e_2 density, k2.f_2 content) {
        this.headerSlot = header;
        this.actionsSlot = actions;
        this.heightHolder = heightHolder;
        this.isFirstMeasure = first;
        this.density = density;
        this.contentSlot = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l3.o1_2 subcompose = (l3.o1_2) obj;
        k4.c_2 cc = (k4.c_2) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subcompose, "$this$SubcomposeLayout");
        // maxW and maxH are read from cc. maxW becomes the layout width and the source of the
        // image width. maxH becomes the layout height and the base of the image height.
        int maxW = k4.c_2.i(cc.a);
        int maxH = k4.c_2.h(cc.a);
        
        // looseConstraints is derived once from cc and reused for both the header and the action
        // measurables.
        long looseConstraints = k4.c_2.b(cc.a, 0, 0, 0, 0, 10);
        
        // Each step measures one item into the list and returns the next index.
        List<l3.g0_2> headerMeasurables = subcompose.U(ResultSlot.Designer, this.headerSlot);
        ArrayList headerPlaceables = new ArrayList(headerMeasurables.size());
        for (int i = 0; i < headerMeasurables.size(); i = c1.d_2.b(headerMeasurables.get(i), looseConstraints, headerPlaceables, i, 1)) {
        }
        
        List<l3.g0_2> actionMeasurables = subcompose.U(ResultSlot.Actions, this.actionsSlot);
        ArrayList actionPlaceables = new ArrayList(actionMeasurables.size());
        for (int i = 0; i < actionMeasurables.size(); i = c1.d_2.b(actionMeasurables.get(i), looseConstraints, actionPlaceables, i, 1)) {
        }
        
        // Keeps the placeable with the largest b. Only a strictly larger b replaces the current
        // one, so on a tie the earlier placeable wins. An empty list leaves the result null.
        l3.c1_2 headerPlaceable = null;
        Iterator iterator1 = headerPlaceables.iterator();
        if (iterator1.hasNext()) {
            headerPlaceable = (l3.c1_2) iterator1.next();
            int height = headerPlaceable.b;
            int index1 = kotlin.collections.CollectionsKt.getLastIndex(headerPlaceables);
            if (1 <= index1) {
                int i = 1;
                for (; ; ) {
                    l3.c1_2 current = (l3.c1_2) headerPlaceables.get(i);
                    int currentHeight = current.b;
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
        int headerHeight = headerPlaceable != null ? headerPlaceable.b : 0;
        
        l3.c1_2 actionPlaceable = null;
        Iterator iterator2 = actionPlaceables.iterator();
        if (iterator2.hasNext()) {
            actionPlaceable = (l3.c1_2) iterator2.next();
            int height = actionPlaceable.b;
            int index2 = kotlin.collections.CollectionsKt.getLastIndex(actionPlaceables);
            if (1 <= index2) {
                int i = 1;
                for (; ; ) {
                    l3.c1_2 current = (l3.c1_2) actionPlaceables.get(i);
                    int currentHeight = current.b;
                    if (height < currentHeight) {
                        actionPlaceable = current;
                        height = currentHeight;
                    }
                    if (i == index2) break;
                    i++;
                }
            }
        }
        
        int actionHeight = actionPlaceable != null ? actionPlaceable.b : 0;
        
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
        float wDp = this.density.P0(maxW);
        float hDp = this.density.P0(imageH);
        
        List<l3.g0_2> imageMeasurables = subcompose.U(ResultSlot.Image, new k2.f_2(-1761044653, true, new PaddedSpacerContent(this.contentSlot, wDp, hDp)));
        ArrayList imagePlaceables = new ArrayList(imageMeasurables.size());
        // Image measurables are measured with constraints built from cc and imageH, not with
        // looseConstraints.
        for (int i = 0; i < imageMeasurables.size(); i = c1.d_2.b(imageMeasurables.get(i), k4.c_2.b(cc.a, 0, 0, 0, imageH, 2), imagePlaceables, i, 1)) {
        }
        
        l3.c1_2 imagePlaceable = null;
        Iterator iterator4 = imagePlaceables.iterator();
        if (iterator4.hasNext()) {
            imagePlaceable = (l3.c1_2) iterator4.next();
            int height = imagePlaceable.b;
            int index4 = kotlin.collections.CollectionsKt.getLastIndex(imagePlaceables);
            if (1 <= index4) {
                int i = 1;
                for (; ; ) {
                    l3.c1_2 current = (l3.c1_2) imagePlaceables.get(i);
                    int currentHeight = current.b;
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
        int imageContentH = imagePlaceable != null ? imagePlaceable.b : 0;
        
        // When actions plus image exceed availableH, top takes the negative remainder. For
        // example, availableH 680, actions 100 and image 620 give top -40. Otherwise top is 0.
        int remaining = availableH - actionHeight - imageContentH;
        int top = remaining > 0 ? 0 : remaining;
        
        // The lists go in image, actions, header order, together with top, imageContentH and
        // availableH. FlowLayoutPlacer decides the final positions.
        FlowLayoutPlacer placer = new FlowLayoutPlacer(imagePlaceables, actionPlaceables, headerPlaceables, top, imageContentH, availableH);
        
        // The layout size is maxW by maxH, passed to subcompose.j1 along with placer.
        return subcompose.j1(maxW, maxH, kotlin.collections.MapsKt.emptyMap(), placer);
    }
}
