/*
 * Keeps two untyped objects; getRoot casts the first to TextView, so a root of another type fails
 * only when getRoot is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    public final TextView root;
    public final TextView extra;

    public TextBinding(TextView root, TextView textView) {
        this.root = root;
        this.extra = textView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
