/*
 * The root is the TextView itself, so getRoot and labelText return the same object, and there is
 * no container around the text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    @NonNull
    public final TextView labelText;

    public SingleTextBinding(
            @NonNull TextView labelText) {
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return labelText;
    }
}
