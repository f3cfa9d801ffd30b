/*
 * One-argument callback whose behavior depends on which constructor built it. Kind 0 pushes three
 * float states into a graphics-layer scope. Kind 1 stores a slider value into a state, writes it
 * as an int into the option's parameters, and passes those parameters to a change callback.
 */
package app.ui.compose;

import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;

public final class GraphicsLayerAction implements tt.l_2 {
    public final int kind;

    public final c2.s1_2 state;

    public final Object value;

    public final Object callback;

    /**
     * Kind 1 keeps the option in `value` and the change callback in `callback`. The shared `state`
     * receives each new float.
     */
    public GraphicsLayerAction(co.a_2 option, tt.l_2 callback, c2.s1_2 state) {
        this.kind = 1;
        this.value = option;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Kind 0 reuses `value` and `callback` to hold the second and third states, so the casts in
     * `b` must match the constructor used.
     */
    public GraphicsLayerAction(c2.s1_2 state, c2.s1_2 secondState, c2.s1_2 thirdState) {
        this.kind = 0;
        this.state = state;
        this.value = secondState;
        this.callback = thirdState;
    }

    @Override
    public final Object b(Object p0) {
        int kind = this.kind;
        c2.s1_2 state = this.state;
        Object callback = this.callback;
        Object value = this.value;
        switch (kind) {
            case 0:
                {
                    c2.s1_2 secondState = (c2.s1_2) value;
                    c2.s1_2 thirdState = (c2.s1_2) callback;
                    v2.v0_2 layerScope = (v2.v0_2) p0;
                    ut.n_2.e(layerScope, "$this$graphicsLayer");
                    // The first state feeds both `e` and `h`, so those two layer properties always
                    // get the same value.
                    layerScope.e(state.f());
                    layerScope.h(state.f());
                    layerScope.k(secondState.f());
                    layerScope.b(thirdState.f());
                    return et.i0_2.a;
                }
            default:
                {
                    co.a_2 option = (co.a_2) value;
                    tt.l_2 onChange = (tt.l_2) callback;
                    float floatValue = (Float) p0;
                    int defaultIndex = ApeFilterActivity.DEFAULT_INDEX;
                    state.p(floatValue);
                    Object params = option.a;
                    ((wo.h0_2) params).e = (int) floatValue;
                    onChange.b(params);
                    return et.i0_2.a;
                }
        }
    }
}
