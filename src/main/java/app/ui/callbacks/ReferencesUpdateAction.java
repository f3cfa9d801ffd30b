/*
 * When invoked, copies the view model's current referenceImages list into referencesState and then
 * sets tabState to "references", so both holders are updated by one call.
 */
package app.ui.callbacks;

import app.jaltaren.AidRequestConfig;
import java.util.List;

public final class ReferencesUpdateAction implements tt.a_2 {
    public final AidRequestConfig viewModel;
    public final c2.v1_2 referencesState;
    public final c2.v1_2 tabState;

    public ReferencesUpdateAction(AidRequestConfig aidRequestConfig, c2.v1_2 mutableState, c2.v1_2 mutableState2) {
        this.viewModel = aidRequestConfig;
        this.referencesState = mutableState;
        this.tabState = mutableState2;
    }

    @Override
    public final Object c() {
        List list = this.viewModel.referenceImages;
        this.referencesState.setValue(list);
        // The tab value is set after the list, so the list is already in place when the tab
        // changes.
        this.tabState.setValue("references");
        return et.i0_2.a;
    }
}
