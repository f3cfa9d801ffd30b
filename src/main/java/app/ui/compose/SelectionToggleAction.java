/*
 * Toggles an optional integer selection held in selectionState: true selects selectedValue, and
 * false clears the selection only if it still equals selectedValue.
 */
package app.ui.compose;

public final class SelectionToggleAction implements tt.l_2 {
    public final int selectedValue;
    public final c2.v1_2 selectionState;
    public SelectionToggleAction(int selectedValue, c2.v1_2 selectionState) {
        this.selectedValue = selectedValue;
        this.selectionState = selectionState;
    }
    @Override
    public final Object b(Object obj) {
        boolean booler = ((Boolean) obj).booleanValue();
        int selectVal = this.selectedValue;
        c2.v1_2 selection = this.selectionState;
        if (booler) {
            selection.setValue(Integer.valueOf(selectVal));
        } else {
            obj = selection.getValue();
            if (obj != null) {
                int objInt = ((Integer) obj).intValue();
                if (objInt == selectVal) {
                    selection.setValue(null);
                }
            }
        }
        return et.i0_2.a;
    }
}
