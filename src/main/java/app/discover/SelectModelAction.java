/*
 * Forwards the captured model bean's model to the controller's modelSelectCallback when invoked,
 * then returns i0_2.a; bean and controller are fixed at construction.
 */
package app.discover;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectModelAction implements Function0 {
    public final DiscoverPopularController controller;
    public final SelectModelBottomDialog.ModelBean modelBean;

    public SelectModelAction(DiscoverPopularController discoverPopularController, SelectModelBottomDialog.ModelBean modelBean) {
        this.controller = discoverPopularController;
        this.modelBean = modelBean;
    }

    @Override
    public final Object invoke() {
        this.controller.modelSelectCallback.invoke(this.modelBean.model);
        return Unit.INSTANCE;
    }
}
