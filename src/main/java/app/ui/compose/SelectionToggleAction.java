/*
 * Toggles an optional integer selection held in selectionState: true selects selectedValue, and
 * false clears the selection only if it still equals selectedValue.
 */
package app.ui.compose;

public final class SelectionToggleAction implements kotlin.jvm.functions.Function1 {
    public final int selectedValue;
    public final androidx.compose.runtime.MutableState selectionState;
    public SelectionToggleAction(int selectedValue, androidx.compose.runtime.MutableState selectionState) {
        this.selectedValue = selectedValue;
        this.selectionState = selectionState;
    }
    @Override
    public final Object invoke(Object obj) {
        boolean booler = ((Boolean) obj).booleanValue();
        int selectVal = this.selectedValue;
        androidx.compose.runtime.MutableState selection = this.selectionState;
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
        return kotlin.Unit.INSTANCE;
    }
}
