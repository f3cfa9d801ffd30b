/*
 * Slider callback that, when enabled, forwards the value to the function currently held in
 * zoomState, after zt.f_2.c with 10 and 100, and returns true. When disabled it returns false and
 * forwards nothing.
 */
package app.removeobject;

public final class ZoomSliderCallback implements tt.l_2 {
    public final boolean enabled;
    public final c2.v1_2 zoomState;

    public ZoomSliderCallback(boolean enabled, c2.v1_2 zoomState) {
        this.enabled = enabled;
        this.zoomState = zoomState;
    }

    @Override
    public final Object b(Object o) {
        boolean handled = false;
        float value = (Float) o;
        if (this.enabled) {
            // Forwards the value clamped to the 10..100 range
            ((tt.l_2) this.zoomState.getValue()).b(zt.f_2.c(value, 10.0f, 100.0f));
            handled = true;
        }
        return handled;
    }
}
