/*
 * One-argument callback that returns Boolean.TRUE for every input without reading it.
 */
package app.ui.compose;

public final class MotionEventConsumer implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object motionEvent) {
        return Boolean.TRUE;
    }
}
