/*
 * Content lambda that draws EditPanel with the edit data, panel state and both callbacks captured
 * at construction.
 */
package app.ui.callbacks;

public final class FusionPanelContent implements kotlin.jvm.functions.Function2 {
    public final EditData fusionData;
    public final EditPanelState uiState;
    public final kotlin.jvm.functions.Function1 onResult;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public FusionPanelContent(EditData editData, EditPanelState panelState,
            kotlin.jvm.functions.Function1 function1,
            kotlin.jvm.functions.Function0 function0, int i) {
        this.fusionData = editData;
        this.uiState = panelState;
        this.onResult = function1;
        this.onDismiss = function0;
    }

    /**
     * The incoming changed value is read and then discarded; EditPanel always gets c2.u2_2.d(9)
     * instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composerVar = (c2.j_2) obj;
        ((Number) obj2).intValue();
        int d = c2.u2_2.d(9);
        EditPanelKt.EditPanel(this.fusionData, this.uiState, this.onResult,
                this.onDismiss, composerVar, d);
        return kotlin.Unit.INSTANCE;
    }
}
