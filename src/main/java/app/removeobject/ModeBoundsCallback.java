/*
 * Routes reported bounds to one of two state holders, chosen by the selection mode passed with
 * them.
 */
package app.removeobject;

public final class ModeBoundsCallback implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState manualBounds;
    public final androidx.compose.runtime.MutableState autoBounds;

    public ModeBoundsCallback(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.manualBounds = mutableState;
        this.autoBounds = mutableState2;
    }

    @Override
    public final Object invoke(Object modeObj, Object obj) {
        AssistantMode mode = (AssistantMode) modeObj;
        androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) obj;

        // MANUAL bounds go to manualBounds. Every other mode, and also a null mode, writes to
        // autoBounds.
        if (mode == AssistantMode.MANUAL) {
            manualBounds.setValue(bounds);
        } else {
            autoBounds.setValue(bounds);
        }
        return kotlin.Unit.INSTANCE;
    }
}
