/*
 * Forwards the captured model bean's model to the controller's modelSelectCallback when invoked,
 * then returns i0_2.a; bean and controller are fixed at construction.
 */
package app.discover;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog;

import et.i0_2;
import tt.a_2;

public final class SelectModelAction implements a_2 {
    public final DiscoverPopularController controller;
    public final SelectModelBottomDialog.ModelBean modelBean;

    public SelectModelAction(DiscoverPopularController discoverPopularController, SelectModelBottomDialog.ModelBean modelBean) {
        this.controller = discoverPopularController;
        this.modelBean = modelBean;
    }

    @Override
    public final Object c() {
        this.controller.modelSelectCallback.b(this.modelBean.model);
        return i0_2.a;
    }
}
