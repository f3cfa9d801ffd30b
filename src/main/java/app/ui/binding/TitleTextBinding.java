/*
 * Pairs a RelativeLayout root with one TextView label. The constructor stores both unchecked, and
 * getRoot hands back the RelativeLayout, not the label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Relative layout holding a single label. */
public final class TitleTextBinding implements ViewBinding {
    public final RelativeLayout root;

    public final TextView label;

    public TitleTextBinding(RelativeLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
