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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScaledBoxContent implements Function3 {

    public final androidx.compose.ui.unit.Density density;
    public final Object content;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableFloatState scaleX;
    public final androidx.compose.runtime.MutableFloatState scaleY;
    public final androidx.compose.runtime.MutableFloatState alpha;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableFloatState ratioState;

    public ScaledBoxContent(androidx.compose.ui.unit.Density density, Object content, boolean enabled, androidx.compose.runtime.MutableFloatState scaleX, androidx.compose.runtime.MutableFloatState scaleY, androidx.compose.runtime.MutableFloatState alpha, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableFloatState ratioState) {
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
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int changed = (Integer) $changed;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the low bits (mask 6) are clear, the scope's status is folded into changed as 4 or
        // 2, depending on composer2.N(scope).
        if ((changed & 6) == 0) {
            changed |= composer2.changedInstance(scope) ? 4 : 2;
        }
        // The body runs only when composer2.s allows it, and the second argument is false only
        // when the bits under mask 19 equal exactly 18. Otherwise composer2.H() is called and
        // nothing is laid out.
        if (composer2.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The box ratio is c()/e(), with 1 as a fallback when e() is zero or negative so the
            // division never runs on zero. For example, c=400 and e=800 give 0.5.
            float boxAspectRatio = app.ui.compose.JvmCompose.maxHeight(scope) > 0.0f ? app.ui.compose.JvmCompose.maxWidth(scope) / app.ui.compose.JvmCompose.maxHeight(scope) : 1.0f;
            float maxWidth = app.ui.compose.JvmCompose.maxWidth(scope);
            final float dpMaxWidth = app.ui.compose.JvmCompose.toPx(this.density, maxWidth);
            final float dpMaxHeight = app.ui.compose.JvmCompose.toPx(this.density, app.ui.compose.JvmCompose.maxHeight(scope));
            final float rStateValue = this.ratioState.getFloatValue();
            // The ratio is clamped below at 0.1 so that dpMaxWidth / safeStateValue stays bounded.
            // A stored 0 becomes 0.1.
            final float safeStateValue = rStateValue < 0.1f ? 0.1f : rStateValue;
            androidx.compose.ui.Modifier sizeModifier = safeStateValue >= boxAspectRatio
                    ? androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F)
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
            boolean changedInputs = composer2.changed(this.enabled);
            changedInputs = changedInputs | composer2.changedInstance(this.scaleX);
            changedInputs = changedInputs | composer2.changedInstance(this.scaleY);
            changedInputs = changedInputs | composer2.changedInstance(this.alpha);
            changedInputs = changedInputs | composer2.changed(imageBoxWidth);
            changedInputs = changedInputs | composer2.changed(dpMaxWidth);
            changedInputs = changedInputs | composer2.changed(imageBoxHeight);
            changedInputs = changedInputs | composer2.changed(dpMaxHeight);
            changedInputs = changedInputs | composer2.changedInstance(this.sizeState);
            Object it = composer2.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The gesture effect captures the computed sizes, so it must be rebuilt whenever any
            // of the nine checks above reports true.
            if (changedInputs || it == empty) {
                it = new FullscreenImageOverlayKt.ZoomGestureEffect(this.enabled, this.scaleX, this.scaleY, this.alpha, imageBoxWidth, dpMaxWidth, imageBoxHeight, dpMaxHeight, this.sizeState, null);
                composer2.updateRememberedValue(it);
            }

            Function2 modifierBlockFn2 = (Function2) it;
            h3.m_2 pointerInputDefault = h3.l0_2.a;

            // The order of the chain is the size modifier, then pointer input, then the ratio
            // modifier. The ratio modifier's flag is true only in the height-filling case.
            androidx.compose.ui.Modifier composedModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(
                    sizeModifier.then(new SuspendPointerInputElement(null, null, statesForModifier2, modifierBlockFn2, 3)),
                    safeStateValue,
                    safeStateValue < boxAspectRatio);
            boolean layerInputsChanged = composer2.changedInstance(this.scaleX);
            layerInputsChanged = layerInputsChanged | composer2.changedInstance(this.scaleY);
            layerInputsChanged = layerInputsChanged | composer2.changedInstance(this.alpha);
            Object obj = composer2.rememberedValue();
            // The layer action depends only on the three transform states, so it has its own check
            // separate from the gesture inputs.
            if (layerInputsChanged || obj == empty) {
                obj = new GraphicsLayerAction(this.scaleX, this.scaleY, this.alpha);
                composer2.updateRememberedValue(obj);
            }
            composedModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(composedModifier, (Function1) obj);
            boolean ratioChanged = composer2.changedInstance(this.ratioState);
            Object progressBlock = composer2.rememberedValue();
            // The progress callback is keyed only on ratioState, which is the value that callback
            // updates when it is invoked.
            if (ratioChanged || progressBlock == empty) {
                progressBlock = new ProgressStateCallback(this.ratioState);
                composer2.updateRememberedValue(progressBlock);
            }
            Function1 modifierBlockFn3 = (Function1) progressBlock;
            ComposeExtKt.SubcomposeImage(this.content, composedModifier, 0L, 0L, null, 0, androidx.compose.ui.layout.ContentScale.Companion.getFit(), false, false, null, modifierBlockFn3, composer2, 1572864, 0, 956);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
