/*
 * When called, builds a DorraTraScrollSuspend for the captured pager state and page and passes it
 * to fu.h_2.b on the captured scope.
 */
package app.dorratra.template;

public final class LaunchTemplateJob implements tt.a_2 {

    public final fu.k0_2 scope;

    public final o1.s0_2 pagerState;

    public final int page;

    public LaunchTemplateJob(fu.k0_2 scope, o1.s0_2 pagerState, int page) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public final Object c() {
        DorraTraScrollSuspend suspend = new DorraTraScrollSuspend(pagerState, page, null);
        fu.h_2.b(scope, null, suspend, 3);
        return et.i0_2.a;
    }

}
