/*
 * Maps an incoming `k4.r_2` point to an adjusted point. When a custom mapping exists it is used as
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
        k4.r_2 rawPoint = (k4.r_2) p0;
        kotlin.jvm.functions.Function1 customOffset = this.customOffset;
        // A non-null `customOffset` takes precedence, and `bounds` is then never read.
        if (customOffset != null) {
            point = ((k4.r_2) customOffset.invoke(rawPoint)).a;
        } else {
            long packed = rawPoint.a;
            TextUnitProgression bounds = this.bounds;
            float value = k4.r_2.c(packed);
            long step = bounds.step;
            // Worked example: a `c` component of 10 and a step `c` of 4 give 6. With a start `c`
            // of 8, the result is clamped up to 8.
            float shifted = value - k4.r_2.c(step);
            float minimum = k4.r_2.c(bounds.start);
            // Never go below the lower bound
            float clamped = shifted < minimum ? minimum : shifted;
            // The result pairs the step's `b` component with the clamped value. The input's own
            // `b` component is dropped.
            point = k4.s_2.e(k4.r_2.b(step), clamped);
        }
        return new k4.r_2(point);
    }
}
