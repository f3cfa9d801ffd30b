/*
 * When invoked, calls c() on the captured controller's popularAllHandler and returns i0_2.a.
 */
package app.discover;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleaseAction implements Function0 {
    public final DiscoverPopularController controller;

    public ReleaseAction(DiscoverPopularController discoverPopularController) {
        this.controller = discoverPopularController;
    }

    @Override
    public final Object invoke() {
        this.controller.popularAllHandler.invoke();
        return Unit.INSTANCE;
    }
}
