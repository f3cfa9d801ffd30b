package app.ui.border;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.ui.compose.ModifierExtKt;

import e1.s_2;

import et.i0_2;

import tt.a_2;
import tt.l_2;
import tt.q_2;

import ut.n_2;

import v2.c0_2;
import v2.m1_2;

public final class BorderModifierFactory implements q_2 {

    public final l_2 builder;
    public final m1_2 shape;

    public BorderModifierFactory(
        l_2 builder,
        m1_2 shape
    ) {
        this.builder = builder;
        this.shape = shape;
    }

    @Override
    public final Object j(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.d_2 thisElement =
            (androidx.compose.ui.d_2) modifierArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        n_2.e(thisElement, "$this$composed");
        composer.O(886539366);

        BorderStateBuilder borderStateBuilder = new BorderStateBuilder();
        builder.b(borderStateBuilder);
        ChatMode mode = (ChatMode) composer.d(
            BorderKt.defaultLambda
        );
        n_2.e(mode, "mode");
        m1_2 shape = this.shape;
        n_2.e(shape, "shape");
        BorderStateBuilder.StateSlot stateSlot =
            (BorderStateBuilder.StateSlot) borderStateBuilder.stateMap.get(mode);
        if (stateSlot != null) {
            a_2<i0_2> content = stateSlot.content;
            l_2<BorderStyle, i0_2> block = stateSlot.block;
            BorderStyle borderStyle = new BorderStyle(shape);
            block.b(borderStyle);
            c0_2 color = borderStyle.color;
            if (color != null) {
                androidx.compose.ui.d_2 backgroundResult =
                    androidx.compose.foundation.a_2.b(
                        thisElement,
                        color.a,
                        shape
                    );
                thisElement = backgroundResult != null ? backgroundResult : thisElement;
            }
            s_2 stroke = borderStyle.brush;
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
