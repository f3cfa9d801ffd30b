/*
 * Action that releases an optional o3.h3_2 holder, then calls p(true) on the toggle, then runs the
 * completion action, in that fixed order.
 */
package app.ui.callbacks;

public final class ReleaseAndMarkAction implements tt.a_2 {
    public final o3.h3_2 $this_dispose;
    public final t2.l_2 $toggle;
    public final tt.a_2 $onDone;

    public ReleaseAndMarkAction(o3.h3_2 $this_dispose, t2.l_2 $toggle, tt.a_2 $onDone) {
        this.$this_dispose = $this_dispose;
        this.$toggle = $toggle;
        this.$onDone = $onDone;
    }

    @Override
    public final Object c() {
        o3.h3_2 releaser = this.$this_dispose;
        // A null holder is skipped, but the toggle and the completion action still run.
        if (releaser != null) {
            releaser.a();
        }

        this.$toggle.p(true);
        this.$onDone.c();
        return et.i0_2.a;
    }
}
