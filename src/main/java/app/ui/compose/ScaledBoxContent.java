/*
 * Lays out the content at an aspect ratio read from ratioState inside a BoxWithConstraints scope,
 * with a pointer-input gesture block, a layer transform and a progress callback attached. invoke
 * reads the box bounds c() and e() and converts them with density.X0. It then chooses whether the
 * content fills the width or the height and builds a modifier chain that goes with content to
 * ComposeExtKt.SubcomposeImage. Three objects are cached in composer slots in a fixed order: the
 * gesture effect, then GraphicsLayerAction, then ProgressStateCallback. Each is rebuilt only when
 * a check over its own inputs returns true or its slot holds the empty marker.
 */
package app.ui.compose;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import c2.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScaledBoxContent implements Function3 {

    public final k4.e_2 density;
    public final Object content;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableFloatState scaleX;
    public final androidx.compose.runtime.MutableFloatState scaleY;
    public final androidx.compose.runtime.MutableFloatState alpha;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableFloatState ratioState;

    public ScaledBoxContent(k4.e_2 density, Object content, boolean enabled, androidx.compose.runtime.MutableFloatState scaleX, androidx.compose.runtime.MutableFloatState scaleY, androidx.compose.runtime.MutableFloatState alpha, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableFloatState ratioState) {
        this.density = density;
        this.content = content;
        this.enabled = enabled;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.sizeState = sizeState;
        this.ratioState = ratioState;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object $changed) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) boxScope;
        Composer composer2 = (Composer) composer;
        int changed = (Integer) $changed;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the low bits (mask 6) are clear, the scope's status is folded into changed as 4 or
        // 2, depending on composer2.N(scope).
        if ((changed & 6) == 0) {
            changed |= composer2.N(scope) ? 4 : 2;
        }
        // The body runs only when composer2.s allows it, and the second argument is false only
        // when the bits under mask 19 equal exactly 18. Otherwise composer2.H() is called and
        // nothing is laid out.
        if (composer2.s(changed & 1, (changed & 19) != 18)) {
            // The box ratio is c()/e(), with 1 as a fallback when e() is zero or negative so the
            // division never runs on zero. For example, c=400 and e=800 give 0.5.
            float boxAspectRatio = scope.e() > 0.0f ? scope.c() / scope.e() : 1.0f;
            float maxWidth = scope.c();
            final float dpMaxWidth = this.density.X0(maxWidth);
            final float dpMaxHeight = this.density.X0(scope.e());
            final float rStateValue = this.ratioState.getFloatValue();
            // The ratio is clamped below at 0.1 so that dpMaxWidth / safeStateValue stays bounded.
            // A stored 0 becomes 0.1.
            final float safeStateValue = rStateValue < 0.1f ? 0.1f : rStateValue;
            androidx.compose.ui.Modifier sizeModifier = safeStateValue >= boxAspectRatio
                    ? androidx.compose.foundation.layout.FillElement.Companion.width(1.0F)
                    : androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0f);
            // Content at least as wide as the box fills the width and takes its height from the
            // ratio; otherwise it fills the height. For a 400x800 box (ratio 0.5), a ratio of 1.0
            // gives 400x400, and a ratio of 0.25 gives 0.25*800=200 wide by 800 high.
            final float imageBoxWidth = (safeStateValue >= boxAspectRatio)
                    ? dpMaxWidth
                    : (safeStateValue * dpMaxHeight);
            final float imageBoxHeight = (safeStateValue >= boxAspectRatio)
                    ? (dpMaxWidth / safeStateValue)
                    : dpMaxHeight;
            // These values are the keys of the pointer-input element, so a change in any of them
            // restarts the gesture block.
            Object[] statesForModifier2 = {this.content, Float.valueOf(safeStateValue), Float.valueOf(dpMaxWidth), Float.valueOf(dpMaxHeight), Boolean.valueOf(this.enabled)};
            boolean changedInputs = composer2.c(this.enabled);
            changedInputs = changedInputs | composer2.N(this.scaleX);
            changedInputs = changedInputs | composer2.N(this.scaleY);
            changedInputs = changedInputs | composer2.N(this.alpha);
            changedInputs = changedInputs | composer2.e(imageBoxWidth);
            changedInputs = changedInputs | composer2.e(dpMaxWidth);
            changedInputs = changedInputs | composer2.e(imageBoxHeight);
            changedInputs = changedInputs | composer2.e(dpMaxHeight);
            changedInputs = changedInputs | composer2.N(this.sizeState);
            Object it = composer2.A();
            Composer.a_2.a empty = Composer.a_2.a;
            // The gesture effect captures the computed sizes, so it must be rebuilt whenever any
            // of the nine checks above reports true.
            if (changedInputs || it == empty) {
                it = new FullscreenImageOverlayKt.ZoomGestureEffect(this.enabled, this.scaleX, this.scaleY, this.alpha, imageBoxWidth, dpMaxWidth, imageBoxHeight, dpMaxHeight, this.sizeState, null);
                composer2.t(it);
            }

            Function2 modifierBlockFn2 = (Function2) it;
            h3.m_2 pointerInputDefault = h3.l0_2.a;

            // The order of the chain is the size modifier, then pointer input, then the ratio
            // modifier. The ratio modifier's flag is true only in the height-filling case.
            androidx.compose.ui.Modifier composedModifier = androidx.compose.foundation.layout.a_2.a(
                    sizeModifier.then(new SuspendPointerInputElement(null, null, statesForModifier2, modifierBlockFn2, 3)),
                    safeStateValue,
                    safeStateValue < boxAspectRatio);
            boolean layerInputsChanged = composer2.N(this.scaleX);
            layerInputsChanged = layerInputsChanged | composer2.N(this.scaleY);
            layerInputsChanged = layerInputsChanged | composer2.N(this.alpha);
            Object obj = composer2.A();
            // The layer action depends only on the three transform states, so it has its own check
            // separate from the gesture inputs.
            if (layerInputsChanged || obj == empty) {
                obj = new GraphicsLayerAction(this.scaleX, this.scaleY, this.alpha);
                composer2.t(obj);
            }
            composedModifier = androidx.compose.ui.graphics.a_2.a(composedModifier, (Function1) obj);
            boolean ratioChanged = composer2.N(this.ratioState);
            Object progressBlock = composer2.A();
            // The progress callback is keyed only on ratioState, which is the value that callback
            // updates when it is invoked.
            if (ratioChanged || progressBlock == empty) {
                progressBlock = new ProgressStateCallback(this.ratioState);
                composer2.t(progressBlock);
            }
            Function1 modifierBlockFn3 = (Function1) progressBlock;
            ComposeExtKt.SubcomposeImage(this.content, composedModifier, 0L, 0L, null, 0, l3.h_2.a_2.b, false, false, null, modifierBlockFn3, composer2, 1572864, 0, 956);
        } else {
            composer2.H();
        }
        return Unit.INSTANCE;
    }
}
