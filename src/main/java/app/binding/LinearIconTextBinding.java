/*
 * Holds a LinearLayout root, an icon, a second LinearLayout and a label, all set once by the
 * constructor. getRoot returns the outer layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearIconTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    /**
     * contentLayout is a separate LinearLayout from rootLayout; getRoot never returns it, so code
     * that wants this inner container must use this field.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView labelText;

    public LinearIconTextBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView labelText) {

        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
