/*
 * Text-change callback for the custom design style field. It sends a copy of the captured
 * selection with the new text to the selection-change callback.
 */
package aid.resultchat;

public final class SetStringFieldAction implements kotlin.jvm.functions.Function1 {
    public final AidDesignBriefSelection selection;
    public final kotlin.jvm.functions.Function1 onSelectionChange;

    public SetStringFieldAction(kotlin.jvm.functions.Function1 onSelectionChange, AidDesignBriefSelection selection) {
        this.onSelectionChange = onSelectionChange;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Replaces the style id with the custom design style text
        this.onSelectionChange.invoke(this.selection.copy(this.selection.modelId, this.selection.getRoomId(), this.selection.getCustomRoom(), null, it, this.selection.getHueId(), this.selection.getCustomColor()));
        return kotlin.Unit.INSTANCE;
    }
}
