/*
 * Slider callback that, when enabled, forwards the value to the function currently held in
 * zoomState, after kotlin.ranges.RangesKt.coerceIn with 10 and 100, and returns true. When disabled it returns false and
 * forwards nothing.
 */
package app.removeobject;

public final class ZoomSliderCallback implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState zoomState;

    public ZoomSliderCallback(boolean enabled, androidx.compose.runtime.MutableState zoomState) {
        this.enabled = enabled;
        this.zoomState = zoomState;
    }

    @Override
    public final Object invoke(Object o) {
        boolean handled = false;
        float value = (Float) o;
        if (this.enabled) {
            // Forwards the value clamped to the 10..100 range
            ((kotlin.jvm.functions.Function1) this.zoomState.getValue()).invoke(kotlin.ranges.RangesKt.coerceIn(value, 10.0f, 100.0f));
            handled = true;
        }
        return handled;
    }
}
