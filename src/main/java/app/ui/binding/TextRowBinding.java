/*
 * Holds a row layout's views: a LinearLayout root and its single title TextView, both final and
 * set only by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleView;

    public TextRowBinding(LinearLayout linearLayout, TextView titleView) {
        this.root = linearLayout;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
