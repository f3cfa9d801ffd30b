/*
 * Action that releases an optional androidx.compose.ui.platform.SoftwareKeyboardController holder, then calls p(true) on the toggle, then runs the
 * completion action, in that fixed order.
 */
package app.ui.callbacks;

public final class ReleaseAndMarkAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.ui.platform.SoftwareKeyboardController $this_dispose;
    public final androidx.compose.ui.focus.FocusManager $toggle;
    public final kotlin.jvm.functions.Function0 $onDone;

    public ReleaseAndMarkAction(androidx.compose.ui.platform.SoftwareKeyboardController $this_dispose, androidx.compose.ui.focus.FocusManager $toggle, kotlin.jvm.functions.Function0 $onDone) {
        this.$this_dispose = $this_dispose;
        this.$toggle = $toggle;
        this.$onDone = $onDone;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.platform.SoftwareKeyboardController releaser = this.$this_dispose;
        // A null holder is skipped, but the toggle and the completion action still run.
        if (releaser != null) {
            releaser.hide();
        }

        this.$toggle.clearFocus(true);
        this.$onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
