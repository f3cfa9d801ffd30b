/*
 * One-argument callback whose behavior depends on which constructor built it. Kind 0 pushes three
 * float states into a graphics-layer scope. Kind 1 stores a slider value into a state, writes it
 * as an int into the option's parameters, and passes those parameters to a change callback.
 */
package app.ui.compose;

import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;

public final class GraphicsLayerAction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final androidx.compose.runtime.MutableFloatState state;

    public final Object value;

    public final Object callback;

    /**
     * Kind 1 keeps the option in `value` and the change callback in `callback`. The shared `state`
     * receives each new float.
     */
    public GraphicsLayerAction(co.a_2 option, kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableFloatState state) {
        this.kind = 1;
        this.value = option;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Kind 0 reuses `value` and `callback` to hold the second and third states, so the casts in
     * `b` must match the constructor used.
     */
    public GraphicsLayerAction(androidx.compose.runtime.MutableFloatState state, androidx.compose.runtime.MutableFloatState secondState, androidx.compose.runtime.MutableFloatState thirdState) {
        this.kind = 0;
        this.state = state;
        this.value = secondState;
        this.callback = thirdState;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        androidx.compose.runtime.MutableFloatState state = this.state;
        Object callback = this.callback;
        Object value = this.value;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.MutableFloatState secondState = (androidx.compose.runtime.MutableFloatState) value;
                    androidx.compose.runtime.MutableFloatState thirdState = (androidx.compose.runtime.MutableFloatState) callback;
                    androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) p0;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                    // The first state feeds both `e` and `h`, so those two layer properties always
                    // get the same value.
                    layerScope.setScaleX(state.getFloatValue());
                    layerScope.setScaleY(state.getFloatValue());
                    layerScope.setTranslationX(secondState.getFloatValue());
                    layerScope.setTranslationY(thirdState.getFloatValue());
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    co.a_2 option = (co.a_2) value;
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) callback;
                    float floatValue = (Float) p0;
                    int defaultIndex = ApeFilterActivity.DEFAULT_INDEX;
                    state.setFloatValue(floatValue);
                    Object params = option.a;
                    ((wo.h0_2) params).e = (int) floatValue;
                    onChange.invoke(params);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
