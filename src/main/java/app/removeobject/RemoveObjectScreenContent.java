/*
 * Restarts the RemoveObjectControls composable with everything captured at construction: the UI
 * state, five one-argument callbacks, an action, a modifier and a content slot. The flags it hands
 * on come from a fixed constant run through updateChangedFlags, not from any value the caller
 * passes.
 */
package app.removeobject;

import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RemoveObjectScreenContent implements Function2 {
    public final RemoveObjectUiState uiState;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function1 onFourth;
    public final Function1 onFifth;
    public final Function0 onAction;
    public final Modifier modifier;
    public final Function2 content;

    public RemoveObjectScreenContent(RemoveObjectUiState this$0, Function1 g1, Function1 g2, Function1 g3, Function1 g4, Function1 g5, Function0 g6, Modifier g7, Function2 g8, int i) {
        this.uiState = this$0;
        this.onFirst = g1;
        this.onSecond = g2;
        this.onThird = g3;
        this.onFourth = g4;
        this.onFifth = g5;
        this.onAction = g6;
        this.modifier = g7;
        this.content = g8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Because the constant is fixed, every restart passes the same flags whatever changed.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(100687881);
        RemoveObjectControlsKt.RemoveObjectControls(this.uiState, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onAction, this.modifier, this.content, $composer, $changed);
        return Unit.INSTANCE;
    }
}
