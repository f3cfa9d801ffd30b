/*
 * When invoked, copies the view model's current referenceImages list into referencesState and then
 * sets tabState to "references", so both holders are updated by one call.
 */
package app.ui.callbacks;

import app.jaltaren.AidRequestConfig;
import java.util.List;

public final class ReferencesUpdateAction implements kotlin.jvm.functions.Function0 {
    public final AidRequestConfig viewModel;
    public final androidx.compose.runtime.MutableState referencesState;
    public final androidx.compose.runtime.MutableState tabState;

    public ReferencesUpdateAction(AidRequestConfig aidRequestConfig, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.viewModel = aidRequestConfig;
        this.referencesState = mutableState;
        this.tabState = mutableState2;
    }

    @Override
    public final Object invoke() {
        List list = this.viewModel.referenceImages;
        this.referencesState.setValue(list);
        // The tab value is set after the list, so the list is already in place when the tab
        // changes.
        this.tabState.setValue("references");
        return kotlin.Unit.INSTANCE;
    }
}
