/*
 * Gathers the widgets of a layout whose root is a LinearLayout (one plain View, two ImageViews, an
 * ImageFilterView and a TextView) so callers reach them through fields. The constructor only
 * stores the references it is given in final fields, so each field names one widget for the
 * binding's whole life, and getRoot hands back the LinearLayout for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

public final class AvatarRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final View view;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageFilterView imageFilterView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView;

    public AvatarRowBinding(@NonNull final LinearLayout rootView, @NonNull final View view, @NonNull final ImageView imageView, @NonNull final ImageFilterView imageFilterView, @NonNull final ImageView imageView2, @NonNull final TextView textView) {
        this.root = rootView;
        this.view = view;
        this.imageView = imageView;
        this.imageFilterView = imageFilterView;
        this.imageView2 = imageView2;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
