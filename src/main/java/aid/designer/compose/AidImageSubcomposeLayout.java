/*
 * Composes and measures two alternatives, an add-image prompt and a selected-image view, in one
 * subcompose pass, but reports only one of them. Both are always measured so the layout's height
 * can cover either one.
 */
package aid.designer.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AidImageSubcomposeLayout implements Function2 {
    public final String $imagePath;
    public final float $modifier;
    public final Function1 $onClick;
    public final boolean $showImg;
    public final int $text;

    public AidImageSubcomposeLayout(String str, int i, Function1 function1, float f, boolean z) {
        this.$imagePath = str;
        this.$text = i;
        this.$onClick = function1;
        this.$modifier = f;
        this.$showImg = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        l3.o1_2 scope = (l3.o1_2) obj;
        k4.c_2 constraintsBox = (k4.c_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeLayout");
        long constraints = constraintsBox.a;
        long b = k4.c_2.b(constraints, 0, 0, 0, 0, 10);
        String str = "addImage";
        String str2 = "selectedImage";
        l3.c1_2 addImagePlaceable = kotlin.collections.CollectionsKt.first(scope.U(str, new k2.f_2(929823438, true, new AidEmptyHintContent(this.$text, this.$imagePath, this.$onClick)))).R(b);
        l3.c1_2 selectedPlaceable = kotlin.collections.CollectionsKt.first(scope.U(str2, new k2.f_2(-1612299380, true, new TextOrEmptyContent(this.$imagePath, this.$modifier, this.$showImg, this.$onClick)))).R(b);
        // An empty $imagePath picks the add-image placeable; any other path picks the selected
        // one.
        l3.c1_2 shown = this.$imagePath.length() == 0 ? addImagePlaceable : selectedPlaceable;
        int width = kotlin.ranges.RangesKt.coerceIn(shown.a_5, k4.c_2.k(constraints), k4.c_2.i(constraints));
        // Height comes from the larger of the two b values, so it stays the same whichever is
        // shown. Width follows only the shown placeable.
        int height = kotlin.ranges.RangesKt.coerceIn(Math.max(addImagePlaceable.b, selectedPlaceable.b), k4.c_2.j(constraints), k4.c_2.h(constraints));
        return scope.j1(width, height, kotlin.collections.MapsKt.emptyMap(), new CenteredPlacement(width, height, shown));
    }
}
