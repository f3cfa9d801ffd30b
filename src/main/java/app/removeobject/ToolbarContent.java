/*
 * Adapts RemoveObjectToolbarKt.Toolbar to the two-argument callback shape, passing the UI state,
 * the visibility flag and both handlers.
 */
package app.removeobject;

public final class ToolbarContent implements kotlin.jvm.functions.Function2 {
    public final RemoveObjectUiState state;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onFirst;
    public final kotlin.jvm.functions.Function0 onSecond;

    public ToolbarContent(RemoveObjectUiState removeObjectUiState, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.state = removeObjectUiState;
        this.visible = z;
        this.onFirst = function0;
        this.onSecond = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Flags always come from c2.u2_2.d(9), whatever the incoming changed argument is.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        RemoveObjectToolbarKt.Toolbar(state, visible, this.onFirst, this.onSecond, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
