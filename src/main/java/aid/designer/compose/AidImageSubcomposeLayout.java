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
        androidx.compose.ui.layout.SubcomposeMeasureScope scope = (androidx.compose.ui.layout.SubcomposeMeasureScope) obj;
        androidx.compose.ui.unit.Constraints constraintsBox = (androidx.compose.ui.unit.Constraints) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeLayout");
        long constraints = app.ui.compose.JvmCompose.unboxConstraints(constraintsBox);
        long b = app.ui.compose.JvmCompose.copy(constraints, 0, 0, 0, 0, 10);
        String str = "addImage";
        String str2 = "selectedImage";
        androidx.compose.ui.layout.Placeable addImagePlaceable = app.ui.compose.JvmCompose.measure((androidx.compose.ui.layout.Measurable) kotlin.collections.CollectionsKt.first(scope.subcompose(str, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(929823438, true, new AidEmptyHintContent(this.$text, this.$imagePath, this.$onClick)))), b);
        androidx.compose.ui.layout.Placeable selectedPlaceable = app.ui.compose.JvmCompose.measure((androidx.compose.ui.layout.Measurable) kotlin.collections.CollectionsKt.first(scope.subcompose(str2, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1612299380, true, new TextOrEmptyContent(this.$imagePath, this.$modifier, this.$showImg, this.$onClick)))), b);
        // An empty $imagePath picks the add-image placeable; any other path picks the selected
        // one.
        androidx.compose.ui.layout.Placeable shown = this.$imagePath.length() == 0 ? addImagePlaceable : selectedPlaceable;
        int width = kotlin.ranges.RangesKt.coerceIn(shown.getWidth(), app.ui.compose.JvmCompose.minWidth(constraints), app.ui.compose.JvmCompose.maxWidth(constraints));
        // Height comes from the larger of the two b values, so it stays the same whichever is
        // shown. Width follows only the shown placeable.
        int height = kotlin.ranges.RangesKt.coerceIn(Math.max(addImagePlaceable.getHeight(), selectedPlaceable.getHeight()), app.ui.compose.JvmCompose.minHeight(constraints), app.ui.compose.JvmCompose.maxHeight(constraints));
        return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), new CenteredPlacement(width, height, shown));
    }
}
