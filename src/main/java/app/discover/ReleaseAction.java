/*
 * When invoked, calls c() on the captured controller's popularAllHandler and returns i0_2.a.
 */
package app.discover;

import et.i0_2;
import tt.a_2;

public final class ReleaseAction implements a_2 {
    public final DiscoverPopularController controller;

    public ReleaseAction(DiscoverPopularController discoverPopularController) {
        this.controller = discoverPopularController;
    }

    @Override
    public final Object c() {
        this.controller.popularAllHandler.c();
        return i0_2.a;
    }
}
