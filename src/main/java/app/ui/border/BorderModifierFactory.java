/*
 * Builds a modifier for the current ChatMode as the body of a composed modifier. Each call runs
 * builder on a new BorderStateBuilder, reads the mode from BorderKt's LocalBorderMode, and looks
 * up that mode's StateSlot. If a slot exists, its block configures a BorderStyle for the shape.
 * The modifier then gains a background, a border and a click handler in that order, each only when
 * its value is set. When the mode has no slot, the modifier comes back unchanged.
 */
package app.ui.border;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.ui.compose.ModifierExtKt;

import e1.s_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import v2.c0_2;
import v2.m1_2;

public final class BorderModifierFactory implements Function3 {

    /**
     * Runs on every invocation, so the state map is filled again each time rather than kept
     * between calls.
     */
    public final Function1 builder;
    public final m1_2 shape;

    public BorderModifierFactory(
        Function1 builder,
        m1_2 shape
    ) {
        this.builder = builder;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.d_2 thisElement =
            (androidx.compose.ui.d_2) modifierArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        Intrinsics.checkNotNullParameter(thisElement, "$this$composed");
        // All work sits between O(886539366) and the I() before the return; every path reaches
        // that I().
        composer.O(886539366);

        BorderStateBuilder borderStateBuilder = new BorderStateBuilder();
        builder.invoke(borderStateBuilder);
        ChatMode mode = (ChatMode) composer.d(
            BorderKt.getLocalBorderMode()
        );
        Intrinsics.checkNotNullParameter(mode, "mode");
        m1_2 shape = this.shape;
        Intrinsics.checkNotNullParameter(shape, "shape");
        BorderStateBuilder.StateSlot stateSlot =
            (BorderStateBuilder.StateSlot) borderStateBuilder.stateMap.get(mode);
        // A mode with no entry in stateMap leaves thisElement exactly as it was passed in.
        if (stateSlot != null) {
            Function0<Unit> content = stateSlot.content;
            Function1<BorderStyle, Unit> block = stateSlot.block;
            BorderStyle borderStyle = new BorderStyle(shape);
            block.invoke(borderStyle);
            c0_2 color = borderStyle.color;
            if (color != null) {
                androidx.compose.ui.d_2 backgroundResult =
                    androidx.compose.foundation.a_2.b(
                        thisElement,
                        color.a,
                        shape
                    );
                // Each step guards against a null result and falls back to the previous modifier.
                thisElement = backgroundResult != null ? backgroundResult : thisElement;
            }
            s_2 stroke = borderStyle.brush;
            // stroke.a and stroke.b go to BorderModifierNodeElement with the same shape used for
            // the background.
            if (stroke != null) {
                androidx.compose.ui.d_2 result = thisElement.F(
                    new BorderModifierNodeElement(
                        stroke.a,
                        stroke.b,
                        shape
                    )
                );
                thisElement = result != null ? result : thisElement;
            }
            if (content != null) {
                androidx.compose.ui.d_2 result = ModifierExtKt.clickableSimple(
                    thisElement,
                    content
                );
                thisElement = result != null ? result : thisElement;
            }
        }

        composer.I();
        return thisElement;
    }
}
