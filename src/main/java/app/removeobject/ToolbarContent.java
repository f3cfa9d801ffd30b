/*
 * Adapts RemoveObjectToolbarKt.Toolbar to the two-argument callback shape, passing the UI state,
 * the visibility flag and both handlers.
 */
package app.removeobject;

public final class ToolbarContent implements tt.p_2 {
    public final RemoveObjectUiState state;
    public final boolean visible;
    public final tt.a_2 onFirst;
    public final tt.a_2 onSecond;

    public ToolbarContent(RemoveObjectUiState removeObjectUiState, boolean z, tt.a_2 function0, tt.a_2 function02, int i) {
        this.state = removeObjectUiState;
        this.visible = z;
        this.onFirst = function0;
        this.onSecond = function02;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        // Flags always come from c2.u2_2.d(9), whatever the incoming changed argument is.
        int updatedFlags = c2.u2_2.d(9);
        RemoveObjectToolbarKt.Toolbar(state, visible, this.onFirst, this.onSecond, composer, updatedFlags);
        return et.i0_2.a;
    }
}
