/*
 * Turns submitted prompt text into an EditCommand chosen from the current edit tool, passes it to
 * onSubmit, and then clears the text state.
 */
package app.ui.callbacks;

public final class InputSubmitHandler implements tt.l_2 {
    public final EditData fusionData;
    public final tt.l_2 onSubmit;
    public final c2.v1_2 textState;

    public InputSubmitHandler(app.jaltaren.AidRequestConfig aidRequestConfig,
            EditData editData, tt.l_2 function1,
            c2.v1_2 mutableState) {
        this.fusionData = editData;
        this.onSubmit = function1;
        this.textState = mutableState;
    }

    @Override
    public final Object b(Object obj) {
        String str = (String) obj;
        ut.n_2.e(str, "it");
        EditTool editTool = this.fusionData.editTool;
        // A null tool maps to -1, and any mapping other than 1 falls through to OBJECT, so only
        // the tool that maps to 1 produces a MASK target.
        int mapped = editTool == null ? -1 : EditPanelKt.WhenMappings.$EnumSwitchMapping$0[editTool.ordinal()];
        EditTarget target = mapped == 1 ? EditTarget.MASK : EditTarget.OBJECT;
        int ordinal =
                target.ordinal();
        Object command;
        // Ordinal 0 builds a MaskPrompt and ordinal 1 an ObjectPrompt; any other ordinal throws
        // et.n_2.
        if (ordinal == 0) {
            command = new EditCommand.MaskPrompt(str);
        } else if (ordinal == 1) {
            command = new EditCommand.ObjectPrompt(str);
        } else {
            throw new et.n_2();
        }

        this.onSubmit.b(command);
        // The text is cleared only after onSubmit, so the command has already captured it.
        this.textState.setValue(null);
        return et.i0_2.a;
    }
}
