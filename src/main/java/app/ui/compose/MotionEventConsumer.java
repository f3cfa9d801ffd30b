/*
 * One-argument callback that returns Boolean.TRUE for every input without reading it.
 */
package app.ui.compose;

public final class MotionEventConsumer implements tt.l_2 {
    @Override
    public final Object b(Object motionEvent) {
        return Boolean.TRUE;
    }
}
