/*
 * Picks one of two actions by kind. Kind 0 shows a web-link bottom dialog from a DiscoverFragment.
 * Any other kind returns the PlantCaptureActivity target itself.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity;

import java.util.List;

public final class DiscoverDialogAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public DiscoverDialogAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                DiscoverFragment fragment = (DiscoverFragment) obj;
                UrlDialogCallback callback = new UrlDialogCallback(fragment, 0);
                WebLinkBottomDialog dialog = new WebLinkBottomDialog();
                // The URL callback is set, and the dialog is stored in fragment.webLinkDialog,
                // before show is called.
                dialog.urlCallback = callback;
                fragment.webLinkDialog = dialog;
                dialog.show(fragment.getChildFragmentManager(), null);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PlantCaptureActivity activity = (PlantCaptureActivity) obj;
                int stable = PlantCaptureActivity.$stable;
                // Returns the activity itself as the result, rather than kotlin.Unit.INSTANCE.
                return activity;
            }
        }
    }
}
