/*
 * Maps a androidx.compose.ui.unit.TextUnit value to its distance from $minOffset, raised to no less than $maxOffset, then
 * wraps the result with androidx.compose.ui.unit.TextUnitKt.e. For example, a value of 30 with min 10 and max 25 gives 20,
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
        long value = app.ui.compose.JvmCompose.unboxTextUnit(((androidx.compose.ui.unit.TextUnit) o));
        float offset = app.ui.compose.JvmCompose.value(value) - app.ui.compose.JvmCompose.value(this.$minOffset);
        return app.ui.compose.JvmCompose.boxTextUnit(androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, offset < app.ui.compose.JvmCompose.value(this.$maxOffset) ? app.ui.compose.JvmCompose.value(this.$maxOffset) : offset));
    }
}
