/*
 * Maps a k4.r_2 value to its distance from $minOffset, raised to no less than $maxOffset, then
 * wraps the result with k4.s_2.e. For example, a value of 30 with min 10 and max 25 gives 20,
 * which is raised to 25.
 */
package app.ui.compose;

public final class OffsetClampLambda implements kotlin.jvm.functions.Function1 {
    public final long $maxOffset;
    public final long $minOffset;

    public OffsetClampLambda(long minOffset, long maxOffset) {
        this.$minOffset = minOffset;
        this.$maxOffset = maxOffset;
    }

    @Override
    public final Object invoke(Object o) {
        long value = ((k4.r_2) o).a;
        float offset = k4.r_2.c(value) - k4.r_2.c(this.$minOffset);
        return new k4.r_2(k4.s_2.e(4294967296L, offset < k4.r_2.c(this.$maxOffset) ? k4.r_2.c(this.$maxOffset) : offset));
    }
}
