/*
 * Composed modifier factory that turns a modifier into a clickable one whose click runs a
 * ThrottledAction. It remembers a timer state starting at 0L and an interaction source across
 * recompositions. It rebuilds the ThrottledAction only when the color or the onClickActionChanged
 * callback changes, and always hands it the same remembered timer state, so the throttle timing
 * carries over a rebuild.
 */
package app.ui.compose;

import c2.j_2$a_2$a;

public final class ComposedColorModifier implements tt.q_2 {
    public final long $color;
    public final boolean $enabled;
    public final u3.i_2 $interactionSource;
    public final tt.a_2 $onClickActionChanged;

    public ComposedColorModifier(boolean enabled, u3.i_2 interactionSource, long color, tt.a_2 onClickActionChanged) {
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$color = color;
        this.$onClickActionChanged = onClickActionChanged;
    }

    @Override
    public final Object j(Object modifierObject, Object composerObject, Object changedObject) {
        androidx.compose.ui.d_2 modifier = (androidx.compose.ui.d_2) modifierObject;
        c2.j_2 composer = (c2.j_2) composerObject;
        composer.O(-1227796390);
        Object rememberedValue = composer.A();
        j_2$a_2$a empty = c2.j_2.a_2.a;
        if (rememberedValue == empty) {
            rememberedValue = new c2.f2_2(0L);
            composer.t(rememberedValue);
        }
        c2.u1_2 timerState = (c2.u1_2) rememberedValue;
        Object rememberedValue2 = composer.A();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new i1.j_2();
            composer.t(rememberedValue2);
        }
        i1.i_2 mutableInteractionSource = (i1.i_2) rememberedValue2;
        long color = this.$color;
        boolean colorChanged = composer.g(color);
        tt.a_2 onClickActionChanged = this.$onClickActionChanged;
        // A non-short-circuit OR is used, so composer.N is still called when the color check
        // already reported a change.
        boolean changed = colorChanged | composer.N(onClickActionChanged);
        Object rememberedValue3 = composer.A();
        if (changed || rememberedValue3 == empty) {
            rememberedValue3 = new ThrottledAction(color, onClickActionChanged, timerState);
            composer.t(rememberedValue3);
        }
        tt.a_2 throttledAction = (tt.a_2) rememberedValue3;
        androidx.compose.ui.d_2 clickable = androidx.compose.foundation.d_2.a(modifier, mutableInteractionSource, null, this.$enabled, null, this.$interactionSource, throttledAction);
        composer.I();
        return clickable;
    }
}
