/*
 * Holds a constraint layout root with an icon and a title. Each view is stored under two names:
 * the plain fields and the rootLayout, iconImage and titleText aliases.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageTextCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    /** The root, the icon and the title under the names the chip list reads them by. */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;

    public ConstraintImageTextCardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
        // Each alias is the very object its plain field holds, not a copy. Setting a click
        // listener on rootLayout therefore sets it on rootView as well.
        this.rootLayout = constraintLayout;
        this.iconImage = imageView;
        this.titleText = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
