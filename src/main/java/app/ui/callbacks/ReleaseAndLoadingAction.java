/*
 * Action that runs only while the loading state is false: it releases an optional o3.h3_2 holder,
 * calls p(true) on the toggle and then sets loading to true.
 */
package app.ui.callbacks;

public final class ReleaseAndLoadingAction implements kotlin.jvm.functions.Function0 {
    public final o3.h3_2 $controller;
    public final t2.l_2 $toggle;
    public final androidx.compose.runtime.MutableState $imageResultLoadingState;

    public ReleaseAndLoadingAction(o3.h3_2 controller, t2.l_2 toggle, androidx.compose.runtime.MutableState imageResultLoadingState) {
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
            o3.h3_2 controller = this.$controller;
            if (controller != null) {
                controller.a();
            }
            $toggle.p(true);
            // Loading is set last, after the release and the toggle have run.
            loadingState.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
