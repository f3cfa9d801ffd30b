/*
 * When invoked, starts the AVG function list screen with the captured controller's context and
 * returns i0_2.a.
 */
package app.discover;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import et.i0_2;
import tt.a_2;

public final class ShowFunctionListAction implements a_2 {
    public final DiscoverPopularController controller;

    public ShowFunctionListAction(DiscoverPopularController discoverPopularController) {
        this.controller = discoverPopularController;
    }

    @Override
    public final Object c() {
        AvgFunctionListActivity.companion.start(this.controller.context);
        return i0_2.a;
    }
}
