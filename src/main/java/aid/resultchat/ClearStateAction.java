/*
 * Callback with no arguments that hands the selection-change callback a copy of the captured brief
 * selection with one field reset, built from the selection captured at construction.
 */
package aid.resultchat;

public final class ClearStateAction implements tt.a_2 {
    public final AidDesignBriefSelection selection;
    public final tt.l_2 onSelectionChange;

    public ClearStateAction(tt.l_2 onSelectionChange, AidDesignBriefSelection selection) {
        this.onSelectionChange = onSelectionChange;
        this.selection = selection;
    }

    @Override
    public final Object c() {
        // Resets the style id
        this.onSelectionChange.b(AidDesignBriefSelection.copy$default(this.selection, null, null, null, null, null, null, null, 119));
        return et.i0_2.a;
    }
}
