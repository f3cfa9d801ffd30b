/*
 * Performs one of three actions chosen by kind. Kind 0 clears a flag on a Window, kind 1 reports
 * whether the camera permission is held, and any other kind sets a state holder to true.
 */
package app.removeobject;

import android.content.Context;
import android.view.Window;

import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment;

import helpers.PermissionsKt;
import android.view.WindowManager;

public final class WindowFlagOrPermissionAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public WindowFlagOrPermissionAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Window window = (Window) this.target;
                // A null window is ignored.
                if (window != null) {
                    // FLAG_DIM_BEHIND
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Context context = ((SelectPhotoDispatcherFragment) this.target).requireContext();
                // Returns the PermissionHelper result instead of kotlin.Unit.INSTANCE, so callers of kind 1
                // read the returned value.
                return PermissionsKt.hasPermission(context, "android.permission.CAMERA");
            }
        }
        // This is the default branch for every kind other than 0 and 1.
        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.target;
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
