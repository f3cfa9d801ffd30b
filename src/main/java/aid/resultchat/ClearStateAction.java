/*
 * Callback with no arguments that hands the selection-change callback a copy of the captured brief
 * selection with one field reset, built from the selection captured at construction.
 */
package aid.resultchat;

public final class ClearStateAction implements kotlin.jvm.functions.Function0 {
    public final AidDesignBriefSelection selection;
    public final kotlin.jvm.functions.Function1 onSelectionChange;

    public ClearStateAction(kotlin.jvm.functions.Function1 onSelectionChange, AidDesignBriefSelection selection) {
        this.onSelectionChange = onSelectionChange;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        // Resets the style id
        this.onSelectionChange.invoke(this.selection.copy(this.selection.modelId, this.selection.getRoomId(), this.selection.getCustomRoom(), null, this.selection.getCustomStyle(), this.selection.getHueId(), this.selection.getCustomColor()));
        return kotlin.Unit.INSTANCE;
    }
}
