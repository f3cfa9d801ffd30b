/*
 * Action that releases an optional o3.h3_2 holder, then calls p(true) on the toggle, then runs the
 * completion action, in that fixed order.
 */
package app.ui.callbacks;

public final class ReleaseAndMarkAction implements kotlin.jvm.functions.Function0 {
    public final o3.h3_2 $this_dispose;
    public final t2.l_2 $toggle;
    public final kotlin.jvm.functions.Function0 $onDone;

    public ReleaseAndMarkAction(o3.h3_2 $this_dispose, t2.l_2 $toggle, kotlin.jvm.functions.Function0 $onDone) {
        this.$this_dispose = $this_dispose;
        this.$toggle = $toggle;
        this.$onDone = $onDone;
    }

    @Override
    public final Object invoke() {
        o3.h3_2 releaser = this.$this_dispose;
        // A null holder is skipped, but the toggle and the completion action still run.
        if (releaser != null) {
            releaser.a();
        }

        this.$toggle.p(true);
        this.$onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
