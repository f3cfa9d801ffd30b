/*
 * Text-change callback for the custom design style field. It sends a copy of the captured
 * selection with the new text to the selection-change callback.
 */
package aid.resultchat;

public final class SetStringFieldAction implements tt.l_2 {
    public final AidDesignBriefSelection selection;
    public final tt.l_2 onSelectionChange;

    public SetStringFieldAction(tt.l_2 onSelectionChange, AidDesignBriefSelection selection) {
        this.onSelectionChange = onSelectionChange;
        this.selection = selection;
    }

    @Override
    public final Object b(Object obj) {
        String it = (String) obj;
        ut.n_2.e(it, "it");
        // Replaces the style id with the custom design style text
        this.onSelectionChange.b(AidDesignBriefSelection.copy$default(this.selection, null, null, null, null, it, null, null, 103));
        return et.i0_2.a;
    }
}
