/*
 * View binding that holds the views its callers pass in. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView icTip;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout button;
    @NonNull
    public final TextView label;

    public IconItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icTip, @NonNull ImageView icon, @NonNull LinearLayout button, @NonNull TextView label) {
        this.rootView = rootView;
        this.icTip = icTip;
        this.icon = icon;
        this.button = button;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
