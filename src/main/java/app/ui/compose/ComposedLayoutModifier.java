/*
 * Builds a composed modifier from a `SlideController`. A null controller leaves the modifier
 * untouched. Otherwise it reads the `running` and `size` states and starts a remembered
 * `SlideOverlayCoroutine` with them through `c2.w0_2.f`. It then stacks a remembered layout
 * callback and a remembered draw callback onto the modifier. Every path calls `composer.I()` after
 * the opening `composer.O(551543599)`.
 */
package app.ui.compose;

import c2.j_2$a_2$a;

public final class ComposedLayoutModifier implements tt.q_2 {
    public final SlideController config;

    public ComposedLayoutModifier(SlideController config) {
        this.config = config;
    }

    @Override
    public final Object j(Object p0, Object p1, Object p2) {
        androidx.compose.ui.d_2 modifier = (androidx.compose.ui.d_2) p0;
        c2.j_2 composer = (c2.j_2) p1;
        ut.n_2.e(modifier, "$this$composed");
        composer.O(551543599);
        SlideController controller = this.config;
        if (controller == null) {
            composer.I();
            // The early return still calls `composer.I()` first, so the null path closes the same
            // `O` group that the full path closes.
            return modifier;
        }
        Boolean running = (Boolean) controller.running.getValue();
        long packedSize = ((u2.h_2) controller.size.getValue()).a;
        u2.h_2 size = new u2.h_2(packedSize);
        // Each of the three remembered objects is recreated only when `composer.N(controller)` is
        // true or its slot holds the empty marker. Otherwise the instance from an earlier
        // composition is reused.
        boolean effectInvalid = composer.N(controller);
        Object effect = composer.A();
        j_2$a_2$a empty = c2.j_2.a_2.a;
        if (effectInvalid || effect == empty) {
            effect = new SlideOverlay.SlideOverlayCoroutine(controller, null);
            composer.t(effect);
        }
        c2.w0_2.f(running, size, (tt.p_2) effect, composer);
        boolean layoutInvalid = composer.N(controller);
        Object layoutCallback = composer.A();
        if (layoutInvalid || layoutCallback == empty) {
            layoutCallback = new SlideLayoutAction(controller, 0);
            composer.t(layoutCallback);
        }
        // The layout callback is applied first and the draw callback wraps its result, so the
        // returned chain is the input modifier, then layout, then draw.
        androidx.compose.ui.d_2 positionedModifier = androidx.compose.ui.layout.d_2.a(modifier, (tt.l_2) layoutCallback);
        boolean drawInvalid = composer.N(controller);
        Object drawCallback = composer.A();
        if (drawInvalid || drawCallback == empty) {
            drawCallback = new SlideDrawAction(controller, 0);
            composer.t(drawCallback);
        }
        androidx.compose.ui.d_2 result = androidx.compose.ui.draw.a_2.c(positionedModifier, (tt.l_2) drawCallback);
        composer.I();
        return result;
    }
}
