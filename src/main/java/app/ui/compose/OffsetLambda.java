/*
 * Maps an incoming `androidx.compose.ui.unit.TextUnit` point to an adjusted point. When a custom mapping exists it is used as
 * is. Otherwise the point is shifted by `bounds.step` and kept at or above `bounds.start`.
 */
package app.ui.compose;

public final class OffsetLambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 customOffset;

    public final TextUnitProgression bounds;

    public OffsetLambda(kotlin.jvm.functions.Function1 customOffset, TextUnitProgression bounds) {
        this.customOffset = customOffset;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object p0) {
        long point;
        androidx.compose.ui.unit.TextUnit rawPoint = (androidx.compose.ui.unit.TextUnit) p0;
        kotlin.jvm.functions.Function1 customOffset = this.customOffset;
        // A non-null `customOffset` takes precedence, and `bounds` is then never read.
        if (customOffset != null) {
            point = app.ui.compose.JvmCompose.unboxTextUnit(((androidx.compose.ui.unit.TextUnit) customOffset.invoke(rawPoint)));
        } else {
            long packed = app.ui.compose.JvmCompose.unboxTextUnit(rawPoint);
            TextUnitProgression bounds = this.bounds;
            float value = app.ui.compose.JvmCompose.value(packed);
            long step = bounds.step;
            // Worked example: a `c` component of 10 and a step `c` of 4 give 6. With a start `c`
            // of 8, the result is clamped up to 8.
            float shifted = value - app.ui.compose.JvmCompose.value(step);
            float minimum = app.ui.compose.JvmCompose.value(bounds.start);
            // Never go below the lower bound
            float clamped = shifted < minimum ? minimum : shifted;
            // The result pairs the step's `b` component with the clamped value. The input's own
            // `b` component is dropped.
            point = androidx.compose.ui.unit.TextUnitKt.pack(app.ui.compose.JvmCompose.rawType(step), clamped);
        }
        return app.ui.compose.JvmCompose.boxTextUnit(point);
    }
}
