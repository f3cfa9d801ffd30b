/*
 * Turns submitted prompt text into an EditCommand chosen from the current edit tool, passes it to
 * onSubmit, and then clears the text state.
 */
package app.ui.callbacks;

public final class InputSubmitHandler implements kotlin.jvm.functions.Function1 {
    public final EditData fusionData;
    public final kotlin.jvm.functions.Function1 onSubmit;
    public final androidx.compose.runtime.MutableState textState;

    public InputSubmitHandler(app.jaltaren.AidRequestConfig aidRequestConfig,
            EditData editData, kotlin.jvm.functions.Function1 function1,
            androidx.compose.runtime.MutableState mutableState) {
        this.fusionData = editData;
        this.onSubmit = function1;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        EditTool editTool = this.fusionData.editTool;
        // A null tool maps to -1, and any mapping other than 1 falls through to OBJECT, so only
        // the tool that maps to 1 produces a MASK target.
        int mapped = editTool == null ? -1 : EditPanelKt.WhenMappings.$EnumSwitchMapping$0[editTool.ordinal()];
        EditTarget target = mapped == 1 ? EditTarget.MASK : EditTarget.OBJECT;
        int ordinal =
                target.ordinal();
        Object command;
        // Ordinal 0 builds a MaskPrompt and ordinal 1 an ObjectPrompt; any other ordinal throws
        // kotlin.NoWhenBranchMatchedException.
        if (ordinal == 0) {
            command = new EditCommand.MaskPrompt(str);
        } else if (ordinal == 1) {
            command = new EditCommand.ObjectPrompt(str);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }

        this.onSubmit.invoke(command);
        // The text is cleared only after onSubmit, so the command has already captured it.
        this.textState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
