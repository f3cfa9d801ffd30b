/*
 * View binding that holds the views of dialog_camera_permission: the allow button, which leads to
 * the app's system settings, and the cancel button. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CameraPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAllow;
    @NonNull
    public final TextView tvCancel;

    public CameraPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllow, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.tvAllow = tvAllow;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
