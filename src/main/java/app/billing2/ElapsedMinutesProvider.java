/*
 * Supplies the minutes-within-the-hour part of the time source's current value, treated as
 * milliseconds.
 */
package app.billing2;

public final class ElapsedMinutesProvider implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.animation.core.Animatable timeSource;

    public ElapsedMinutesProvider(androidx.compose.animation.core.Animatable timeSource) {
        this.timeSource = timeSource;
    }

    /**
     * Example: 3,723,000 gives 62 whole minutes, and 62 % 60 gives 2.
     */
    @Override
    public final Object invoke() {
        // milliseconds to the minute part of a clock
        return (int) (((long) ((Number) this.timeSource.getValue()).floatValue()) / 60000) % 60;
    }
}
