/*
 * Holds the mode, callback and modifier of a TabBars.TabBar call and repeats that call with the
 * composer it is given. A tab bar can therefore be drawn again with identical inputs.
 */
package app.logo.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifiedComposableContent implements Function2 {
    public final Function1 callback;
    public final ChatFile mode;
    public final Modifier modifier;

    public ModifiedComposableContent(ChatFile chatFile, Function1 function1, Modifier modifier, int i) {
        this.mode = chatFile;
        this.callback = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the fixed value 385, not from the Integer argument, so every replay
        // hands TabBar the same mask.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        TabBarKt.TabBar(this.mode, this.callback, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
