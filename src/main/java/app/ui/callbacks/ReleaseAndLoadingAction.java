/*
 * Action that runs only while the loading state is false: it releases an optional androidx.compose.ui.platform.SoftwareKeyboardController holder,
 * calls p(true) on the toggle and then sets loading to true.
 */
package app.ui.callbacks;

public final class ReleaseAndLoadingAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.ui.platform.SoftwareKeyboardController $controller;
    public final androidx.compose.ui.focus.FocusManager $toggle;
    public final androidx.compose.runtime.MutableState $imageResultLoadingState;

    public ReleaseAndLoadingAction(androidx.compose.ui.platform.SoftwareKeyboardController controller, androidx.compose.ui.focus.FocusManager toggle, androidx.compose.runtime.MutableState imageResultLoadingState) {
        this.$controller = controller;
        this.$toggle = toggle;
        this.$imageResultLoadingState = imageResultLoadingState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState loadingState = this.$imageResultLoadingState;
        // Once loading is true, further calls do nothing, so repeated calls cannot release or
        // toggle a second time.
        if (!(Boolean) loadingState.getValue()) {
            androidx.compose.ui.platform.SoftwareKeyboardController controller = this.$controller;
            if (controller != null) {
                controller.hide();
            }
            $toggle.clearFocus(true);
            // Loading is set last, after the release and the toggle have run.
            loadingState.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
