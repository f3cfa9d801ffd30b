/*
 * The TextView is both the only child reference and the root, so getRoot returns the same object
 * as the text field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Layout whose root is a single text view. */
public final class SingleTextBinding implements ViewBinding {
    public final TextView text;

    public SingleTextBinding(TextView text) {
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return text;
    }
}
