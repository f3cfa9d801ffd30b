/*
 * Callback with no arguments that hands the selection-change callback a copy of the captured brief
 * selection with one field reset, built from the selection as captured.
 */
package aid.resultchat;

public final class ClearSelectionAction implements tt.a_2 {
    public final AidDesignBriefSelection selection;
    public final tt.l_2 onSelectionChange;

    public ClearSelectionAction(tt.l_2 onSelectionChange, AidDesignBriefSelection selection) {
        this.onSelectionChange = onSelectionChange;
        this.selection = selection;
    }

    @Override
    public final Object c() {
        // Resets the room id
        this.onSelectionChange.b(AidDesignBriefSelection.copy$default(this.selection, null, null, null, null, null, null, null, 125));
        return et.i0_2.a;
    }
}
