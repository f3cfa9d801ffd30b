/*
 * Builds a composed modifier from a `SlideController`. A null controller leaves the modifier
 * untouched. Otherwise it reads the `running` and `size` states and starts a remembered
 * `SlideOverlayCoroutine` with them through `c2.w0_2.f`. It then stacks a remembered layout
 * callback and a remembered draw callback onto the modifier. Every path calls `composer.I()` after
 * the opening `composer.O(551543599)`.
 */
package app.ui.compose;


public final class ComposedLayoutModifier implements kotlin.jvm.functions.Function3 {
    public final SlideController config;

    public ComposedLayoutModifier(SlideController config) {
        this.config = config;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.startReplaceGroup(551543599);
        SlideController controller = this.config;
        if (controller == null) {
            composer.endReplaceGroup();
            // The early return still calls `composer.I()` first, so the null path closes the same
            // `O` group that the full path closes.
            return modifier;
        }
        Boolean running = (Boolean) controller.running.getValue();
        long packedSize = app.ui.compose.JvmCompose.unboxSize(((androidx.compose.ui.geometry.Size) controller.size.getValue()));
        androidx.compose.ui.geometry.Size size = app.ui.compose.JvmCompose.boxSize(packedSize);
        // Each of the three remembered objects is recreated only when `composer.N(controller)` is
        // true or its slot holds the empty marker. Otherwise the instance from an earlier
        // composition is reused.
        boolean effectInvalid = composer.changedInstance(controller);
        Object effect = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (effectInvalid || effect == empty) {
            effect = new SlideOverlay.SlideOverlayCoroutine(controller, null);
            composer.updateRememberedValue(effect);
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(running, size, (kotlin.jvm.functions.Function2) effect, composer, 0);
        boolean layoutInvalid = composer.changedInstance(controller);
        Object layoutCallback = composer.rememberedValue();
        if (layoutInvalid || layoutCallback == empty) {
            layoutCallback = new SlideLayoutAction(controller, 0);
            composer.updateRememberedValue(layoutCallback);
        }
        // The layout callback is applied first and the draw callback wraps its result, so the
        // returned chain is the input modifier, then layout, then draw.
        androidx.compose.ui.Modifier positionedModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier, (kotlin.jvm.functions.Function1) layoutCallback);
        boolean drawInvalid = composer.changedInstance(controller);
        Object drawCallback = composer.rememberedValue();
        if (drawInvalid || drawCallback == empty) {
            drawCallback = new SlideDrawAction(controller, 0);
            composer.updateRememberedValue(drawCallback);
        }
        androidx.compose.ui.Modifier result = androidx.compose.ui.draw.DrawModifierKt.drawBehind(positionedModifier, (kotlin.jvm.functions.Function1) drawCallback);
        composer.endReplaceGroup();
        return result;
    }
}
