/*
 * Holds the mode, boolean, modifier and click action of one TabBars.TabItem call and repeats that
 * call with the composer it receives. The flags are always built from 1.
 */
package app.logo.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoolModifierComposableContent implements Function2 {
    public final boolean enabled;
    public final ChatFile mode;
    public final Modifier modifier;
    public final Function0 onClick;

    public BoolModifierComposableContent(ChatFile chatFile, boolean z, Modifier modifier, Function0 function0, int i) {
        this.mode = chatFile;
        this.enabled = z;
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The four stored values go in constructor order: mode, enabled, modifier, onClick.
        // Reordering the fields here would silently swap arguments.
        TabBarKt.TabItem(this.mode, this.enabled, this.modifier, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
