package app.ui.border;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.ui.compose.ModifierExtKt;

import androidx.compose.foundation.BorderStroke;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

public final class BorderModifierFactory implements Function3 {

    public final Function1 builder;
    public final Shape shape;

    public BorderModifierFactory(
        Function1 builder,
        Shape shape
    ) {
        this.builder = builder;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier thisElement =
            (androidx.compose.ui.Modifier) modifierArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Intrinsics.checkNotNullParameter(thisElement, "$this$composed");
        composer.startReplaceGroup(886539366);

        BorderStateBuilder borderStateBuilder = new BorderStateBuilder();
        builder.invoke(borderStateBuilder);
        ChatMode mode = (ChatMode) composer.consume(
            BorderKt.defaultLambda
        );
        Intrinsics.checkNotNullParameter(mode, "mode");
        Shape shape = this.shape;
        Intrinsics.checkNotNullParameter(shape, "shape");
        BorderStateBuilder.StateSlot stateSlot =
            (BorderStateBuilder.StateSlot) borderStateBuilder.stateMap.get(mode);
        if (stateSlot != null) {
            Function0<Unit> content = stateSlot.content;
            Function1<BorderStyle, Unit> block = stateSlot.block;
            BorderStyle borderStyle = new BorderStyle(shape);
            block.invoke(borderStyle);
            Color color = borderStyle.color;
            if (color != null) {
                androidx.compose.ui.Modifier backgroundResult =
                    app.ui.compose.JvmCompose.background(
                        thisElement,
                        app.ui.compose.JvmCompose.unboxColor(color),
                        shape
                    );
                thisElement = backgroundResult != null ? backgroundResult : thisElement;
            }
            BorderStroke stroke = borderStyle.brush;
            if (stroke != null) {
                androidx.compose.ui.Modifier result = thisElement.then(
                    new BorderModifierNodeElement(
                        app.ui.compose.JvmCompose.borderWidth(stroke),
                        stroke.getBrush(),
                        shape
                    )
                );
                thisElement = result != null ? result : thisElement;
            }
            if (content != null) {
                androidx.compose.ui.Modifier result = ModifierExtKt.clickableSimple(
                    thisElement,
                    content
                );
                thisElement = result != null ? result : thisElement;
            }
        }

        composer.endReplaceGroup();
        return thisElement;
    }
}
