/*
 * When invoked, starts the AVG function list screen with the captured controller's context and
 * returns i0_2.a.
 */
package app.discover;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowFunctionListAction implements Function0 {
    public final DiscoverPopularController controller;

    public ShowFunctionListAction(DiscoverPopularController discoverPopularController) {
        this.controller = discoverPopularController;
    }

    @Override
    public final Object invoke() {
        AvgFunctionListActivity.Companion.start(this.controller.context);
        return Unit.INSTANCE;
    }
}
